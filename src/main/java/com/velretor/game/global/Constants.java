/*
 * Game-wide settings: a designed 800x480 landscape screen and fixed layout and timing numbers.
 * Only CLIP_EXTRA_AREA is non-final and can change at run time.
 */
package com.velretor.game.global;

public class Constants
{
	public static final boolean GAME_LANDSCAPE = true;

	public static final int DESIGNED_SCREEN_WIDTH = 800;

	public static final int DESIGNED_SCREEN_HEIGHT = 480;

	public static final int LOCAL_FIELD = 3;

	
	public static boolean CLIP_EXTRA_AREA = true;
	
	public static final long SECOND_MS = 1000;
	
	public static final int TIME_LEFT = 200;
	
	public static final int TIME_BOTTOM = 200;
	
	public static final int MAN_OFFSET_X = 100;
	public static final int MAN_OFFSET_Y = 60;

	public static final int RADIO = 50;
	
	/**
	 * Same value as RADIO, as a float.
	 */
	public static final float RADIO_F = 50.f;
}
