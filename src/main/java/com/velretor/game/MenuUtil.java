/*
 * Static helpers for adding text-only menu items and for opening a store search page.
 */
package com.velretor.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

public class MenuUtil {
    public static MenuItem addMenu(final Menu menu, final int resId, final Context context) {
        return addMenu(menu, context.getText(resId));
    }

    public static MenuItem addMenu(final Menu menu, final CharSequence text) {
        // The item id is menu.size()-1 at the time of adding, so the first item gets -1 and the
        // second gets 0.
        return menu.add(Menu.NONE, menu.size() - 1, Menu.NONE, text);
    }

    public static void more(final Context context) {
        final Uri uri = Uri.parse("market://search?q=pub:\"MTM HZSTUDIO\"");
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed app handles the market: scheme, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(intent);
    }

}
