/*
 * Stand-in for the MoreExchange library's MoreExchange (an outside library no registry here
 * serves). Written from the game's calls (fish/adapter/AdapterController.moreGames): it shows no
 * catalog; it only counts the calls so that a test can see them reached.
 */
package com.moreexchange;

import android.app.Activity;

public class MoreExchange {

	/** The number of showCatalog calls. */
	public static int shown;

	public static void showCatalog(Activity activity, boolean flag) {
		shown++;
	}
}
