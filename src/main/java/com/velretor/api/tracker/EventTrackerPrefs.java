/*
 * Stores and reads the referrer string in a private preferences file, opening SharedPreferences
 * once with the first Context given and reusing it afterwards.
 */
package com.velretor.api.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public class EventTrackerPrefs {
	
	protected static final String DATA_FILE_NAME = "et_data";
	protected static final String DATA_REFERRER_STRING_KEY = "ref";
	
	private static SharedPreferences _eventTrackerPrefs = null;

	private static void ensureInit(Context context) {
		if (_eventTrackerPrefs == null) {
			// Mode 0 is Context.MODE_PRIVATE.
			_eventTrackerPrefs =  context.getSharedPreferences(DATA_FILE_NAME, 0);
		}
	}
	
	public synchronized static String getReferrerString(Context context) {
		ensureInit(context);
		return _eventTrackerPrefs.getString(DATA_REFERRER_STRING_KEY, "");
	}
	
	protected synchronized static void saveReferrerString(Context context, String referrer) {
		ensureInit(context);
		SharedPreferences.Editor editor = _eventTrackerPrefs.edit();
		editor.putString(DATA_REFERRER_STRING_KEY, referrer);
		// commit writes synchronously, so the value is stored when this returns.
		editor.commit();
	}
}
