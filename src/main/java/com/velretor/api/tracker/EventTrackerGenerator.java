/*
 * Hands out one shared EventTracker, built lazily as a StandardEventTracker from the first
 * Activity passed; later calls return it and ignore their argument.
 */
package com.velretor.api.tracker;

import android.app.Activity;

public class EventTrackerGenerator {
	
	private static EventTracker _instance = null;
	
	public synchronized static EventTracker get(Activity contextActivity) {
		if (_instance == null) {
			init(contextActivity);
		}
		return _instance;
	}
	
	public synchronized static EventTracker init(Activity contextActivity) {
		if (_instance == null) { 
			_instance = new StandardEventTracker(contextActivity);
		}
    	return _instance;
    }
}
