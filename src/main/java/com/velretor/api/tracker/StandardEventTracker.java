/*
 * Sends game analytics through EasyTracker and catches every exception in each method, so
 * analytics errors do not reach callers; the level methods all funnel into logEvent with a fixed
 * category and action.
 */
package com.velretor.api.tracker;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

public class StandardEventTracker implements EventTracker {

	private Activity _activity = null;
	private EasyTracker _tracker = null;
	
	StandardEventTracker(Activity contextActivity) {	 
		try {
		    this._activity = contextActivity;
		    // If this throws, _tracker stays null and each later call fails inside its own try
		    // block instead.
		    this._tracker = EasyTracker.getInstance(this._activity);
		} catch (Exception ex) {
			// The fish game will ignore the exception and continue to run without analytics
		}
	}

	@Override
	public void start() {
		try {
			_tracker.activityStart(_activity);
		} catch (Exception ex) {
		}
	}

	@Override
	public void stop() {
		try {
			_tracker.activityStop(_activity);
		} catch (Exception ex) {
		}
	}

	@Override
	public void logEvent(String type, String item, String subType,
			Long level) {
		try {
			// createEvent takes category, action, label, value, so subType becomes the action and
			// item the label.
			_tracker.send(MapBuilder.createEvent(type,subType ,item,level).build());
		} catch (Exception ex) {
		}
	}

	@Override
	public void logLevelEnter(Long level) {
		logEvent("level_enter", String.valueOf(level), "enter", level);
	}

	@Override
	public void logLevelRetry(Long level) {
		logEvent("level_retry", String.valueOf(level), "retry", level);
	}

	@Override
	public void logLevelPass(Long level, Long time) {
		// Here the event value is the time, not the level; the level survives only as the label
		// string, so level 3 with time 42 sends label "3" and value 42.
		logEvent("level_pass", String.valueOf(level), "pass", time);
	}

	@Override
	public void logLevelFailed(Long level, Long time) {
		logEvent("level_failed", String.valueOf(level), "failed", time);
	}

	@Override
	public void logLevelSkip(Long level, Long time) {
		logEvent("level_skip", String.valueOf(level), "skip", time);
	}
}
