/*
 * Stand-in for the featured-games library's Interstitial (an outside library no registry here
 * serves). Written from the game's calls (fish/adapter/AdapterController.showPause): it shows no
 * ad; it only counts the calls so that a test can see them reached.
 */
package com.game.featured;

public class Interstitial {

	/** The number of showInterstitial calls. */
	public static int shown;

	public static void showInterstitial() {
		shown++;
	}
}
