/*
 * Shared holder of the current landscape screen size, defaulting to 800x480, which Camera reads.
 * onChange stores the larger dimension as width and the smaller as height, so portrait input is
 * flipped.
 */
package com.velretor.game;

import android.app.Activity;
import android.util.DisplayMetrics;

public class Screen {
	public static final Screen _current = new Screen();
	public int _width = 800;
	public int _height = 480;

	/**
	 * Fixed at the 800/480 ratio; onChange does not update it.
	 */
	public final float screenParam = 800/480.0F;

	public int getWidth()
	{
		return _width;
	}
	public int getHeight()
	{
		return _height;
	}

	public DisplayMetrics _displayMetrics;

	public Screen()
	{
		this._displayMetrics = new DisplayMetrics();
	}

	/**
	 * Fills only _displayMetrics; _width and _height change only through onChange.
	 */
	protected void initScreenLandscape(Activity context) {
		DisplayMetrics dm = _displayMetrics;
		dm.setToDefaults();
		context.getWindowManager().getDefaultDisplay().getMetrics(dm);
		final int max = Math.max(dm.widthPixels,dm.heightPixels);
		final int min = Math.min(dm.widthPixels, dm.heightPixels);
		dm.widthPixels = max;
		dm.heightPixels = min;
	}

	public void onChange(int width,int height)
	{
		_width = Math.max(width, height);
		_height = Math.min(width, height);
	}
}
