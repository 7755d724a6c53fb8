/*
 * Stand-in for the Google Analytics SDK's EasyTracker (an outside library no registry here serves).
 * Written from the game's calls (api/tracker/StandardEventTracker): it sends nothing anywhere; it
 * only counts activity starts and stops so that a test can see them reached.
 */
package com.google.analytics.tracking.android;

import java.util.Map;

import android.app.Activity;
import android.content.Context;

public class EasyTracker {

	private static EasyTracker INSTANCE;

	/** The number of activityStart calls. */
	public static int started;
	/** The number of activityStop calls. */
	public static int stopped;

	public static synchronized EasyTracker getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new EasyTracker();
		}
		return INSTANCE;
	}

	private EasyTracker() {
	}

	public void activityStart(Activity activity) {
		started++;
	}

	public void activityStop(Activity activity) {
		stopped++;
	}

	public void send(Map<String, String> params) {
	}
}
