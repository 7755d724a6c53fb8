/*
 * Stand-in for the Google Play Services ads AdView (an outside library no registry here serves).
 * Written from the game's calls (fish/AdController): an empty view that shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}
}
