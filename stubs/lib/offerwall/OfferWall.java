/*
 * Stand-in for the offer wall (an outside SDK the code does not name) that the game opens when the
 * player asks for free coins (message 12). No offers service is reached and nothing is shown; it
 * only counts how often it was opened.
 */
package offerwall;

import android.app.Activity;

public class OfferWall {

	/** The number of show calls. */
	public static int shown;

	public static void show(Activity activity) {
		shown++;
	}
}
