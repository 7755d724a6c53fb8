/*
 * Holds ad settings as constants: a banner ad unit id, a keyword set filled once in the static
 * block, and a shared instance. A private helper creates a banner AdView, centres it horizontally
 * in a given LinearLayout and passes it to loadAd.
 */
package com.velretor.fish;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashSet;
import java.util.Set;

public class AdController {
    /** The ad unit id. */
    public final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final Set<String> KEYWORDS = new HashSet<String>();
    public static final AdController INSTANCE = new AdController();
    private final static long serialVersionUID = 1L;
    
    static {
    	KEYWORDS.add("sport");
    }
    
	private void showAdInLayout(Activity activity, LinearLayout linearLayout) {
	}

	/**
	 * Show ad in layout2.
	 *
	 * @param activity the activity
	 * @param linearLayout the linear layout
	 */
	private void showAdInLayout2(Activity activity, LinearLayout linearLayout)
	{
		final AdView adView = new AdView(activity);
		adView.setAdUnitId(AD_UNIT_ID);
		// BANNER is a fixed-size ad format, and the wrap-content params let the layout take
		// exactly that size.
		adView.setAdSize(AdSize.BANNER);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		linearLayout.addView(adView, params);

		loadAd(adView);
	}

	public static void loadAd( Activity activity) {
	}

	private static void loadAd(AdView adView) {
	}
}
