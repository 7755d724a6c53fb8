/*
 * Stand-in for the Google Analytics SDK's MapBuilder (an outside library no registry here serves).
 * Written from the game's calls (api/tracker/StandardEventTracker): build() gives a map of the
 * event's fields under plain keys; a null value is left out.
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {

	private final Map<String, String> _map = new HashMap<String, String>();

	public static MapBuilder createEvent(String category, String action, String label, Long value) {
		final MapBuilder builder = new MapBuilder();
		builder._map.put("category", category);
		builder._map.put("action", action);
		builder._map.put("label", label);
		if (value != null) {
			builder._map.put("value", String.valueOf(value));
		}
		return builder;
	}

	private MapBuilder() {
	}

	public Map<String, String> build() {
		return new HashMap<String, String>(_map);
	}
}
