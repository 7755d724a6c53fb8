package com.velretor.fish;

/**
 * The screen's size in game units (480 high), set by GameActivity from GameSettings at start.
 */
public class GameConstant {
	public static float screenWidth;
	public static float screenHeight;
}
