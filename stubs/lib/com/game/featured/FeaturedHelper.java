/*
 * Stand-in for the featured-games library's FeaturedHelper (an outside library no registry here
 * serves). Written from the game's calls (fish/adapter/AdapterController, back on the cover): it
 * does nothing; it only counts the calls so that a test can see them reached.
 */
package com.game.featured;

public class FeaturedHelper {

	private static FeaturedHelper INSTANCE;

	/** The number of getInstance calls. */
	public static int requested;

	public static synchronized FeaturedHelper getInstance() {
		requested++;
		if (INSTANCE == null) {
			INSTANCE = new FeaturedHelper();
		}
		return INSTANCE;
	}

	private FeaturedHelper() {
	}
}
