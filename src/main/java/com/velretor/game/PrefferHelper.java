/*
 * Static helpers that read and write booleans, ints and strings under keys of one private
 * preferences file; every write is committed before the method returns.
 */
package com.velretor.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's settings, kept in one private preferences file.
 */
public class PrefferHelper {

	private static final String PREFS_NAME = "preffer";

	/**
	 * The file is looked up by name on every call, so all the helpers share the same store.
	 */
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static boolean getPreffer(Context context, String key, boolean defValue) {
		return prefs(context).getBoolean(key, defValue);
	}

	public static int getPreffer(Context context, String key, int defValue) {
		// A key stored under another type makes getInt throw ClassCastException rather than return
		// the default.
		return prefs(context).getInt(key, defValue);
	}

	public static void putPreffer(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static void putPreffer(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/**
	 * null when the key is not set.
	 */
	public static String getPrefferStr(Context context, String key) {
		return prefs(context).getString(key, null);
	}

	/**
	 * A null value removes the key.
	 */
	public static void putPrefferStr(Context context, String key, String value) {
		prefs(context).edit().putString(key, value).commit();
	}
}
