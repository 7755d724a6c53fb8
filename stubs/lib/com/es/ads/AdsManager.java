/*
 * Stand-in for the ads library's AdsManager (an outside library no registry here serves). Written
 * from the game's calls (fish/adapter/AdapterController): it shows no ad; it only counts the calls
 * so that a test can see them reached.
 */
package com.es.ads;

public class AdsManager {

	/** The number of showInterstitial calls. */
	public static int shown;

	public static void showInterstitial() {
		shown++;
	}
}
