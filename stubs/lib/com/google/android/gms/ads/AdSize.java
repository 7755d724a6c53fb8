/*
 * Stand-in for the Google Play Services ads AdSize (an outside library no registry here serves).
 * Written from the game's calls (fish/AdController): only the BANNER constant, which carries nothing.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize BANNER = new AdSize();

	private AdSize() {
	}
}
