/*
 * Holds one shared Typeface and applies it to Paints, TextViews and whole view trees.
 * init(Context, String) loads from assets only while no typeface is set, whereas init(Typeface)
 * always replaces it. Calling setFont before any init passes a null typeface.
 */
package com.velretor.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CustomizeFontMgr {
    private static Typeface _typeFace;

    public static void init(Typeface typeface) {
        CustomizeFontMgr._typeFace = typeface;
    }
    public static void init(Context context, String font) {
        if(_typeFace == null){
            CustomizeFontMgr._typeFace = Typeface.createFromAsset(context.getAssets(), font);
        }
    }
    public static void setFont(Paint paint){
        paint.setTypeface(_typeFace);
    }
    public static void setFont(TextView textview) {
        textview.setTypeface(_typeFace);
    }

    /**
     * Starting from the decor view, the font reaches every TextView in the window.
     */
    public static void setFont(Activity context) {
        setFont(context.getWindow().getDecorView());
    }

    public static void setFont(Dialog dialog) {
        setFont(dialog.getWindow().getDecorView());
    }

    /**
     * Walks the tree recursively: groups recurse into their children, TextView leaves (including
     * subclasses such as Button) get the font, and any other view is left as is.
     */
    public static void setFont(View view) {
        if (view instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) view;
            int len = vg.getChildCount();
            for (int i = 0; i < len; i++) {
                final View v = vg.getChildAt(i);
                setFont(v);
            }
        } else if (view instanceof TextView) {
            setFont((TextView)view);
        }
    }

}
