/*
 * Static, process-wide game settings: fixed design sizes, preference key names, and screen values
 * that initScreenLandscape fills in. It maps the real landscape size onto a design height of 480
 * units, so screenWidth grows with the aspect ratio. Until it runs, the screen fields keep their
 * defaults.
 */
package com.velretor.game;

import android.util.DisplayMetrics;

public class GameSettings {
    public static final boolean debug = true;
    public static final String PACKAGE_NAME = "com.droidhen.fish";

    public static final float GAME_PHYSICAL_WIDTH = 320f;
    public static final float GAME_PHYSICAL_HEIGHT = 480f;

    public static final float GAME_PHYSICAL_WIDTH_LARGE = 480f;
    public static final float GAME_PHYSICAL_HEIGHT_LARGE = 800f;

    public static final int RADIO = 50;

    public static final String adapterKey = "adapterId";

    public static final String SOUND_KEY = "sound";

    public static final String SHAKE_KEY = "shake";

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static float screenParam = 1;

    public static float viewWidth = GAME_PHYSICAL_HEIGHT_LARGE;
    public static float viewHeight = GAME_PHYSICAL_HEIGHT;

    /**
     * Shared mutable metrics, filled in by AbstractGameActivity.initScreenLandscape.
     */
    public static final DisplayMetrics _displayMetrics = new DisplayMetrics();
    public static float scale = 1;
    public static float scaleReciprocal = 1;

    public static int opacity = 255;

    public static String fontFile = "fonts/plok.ttf";

    public static final int VERSION_1_0 = 0;

    public static final int VERSION_LAST = VERSION_1_0;


    /**
     * Expects width >= height; for 1280x720, sx is 1.5, screenHeight is 480, screenWidth is 853,
     * screenParam is about 1.78, and the view fields keep the real 1280x720.
     */
    public static void initScreenLandscape(final int width, final int height) {
        final float sx = height / GAME_PHYSICAL_HEIGHT;
        scale = sx;
        screenHeight = (int) GAME_PHYSICAL_HEIGHT;
        // The cast truncates, so 1280/1.5 = 853.33 becomes 853.
        screenWidth = (int) (width / sx);
        scaleReciprocal = 1.0F / scale;
        screenParam = screenWidth / (float) screenHeight;

        viewWidth = width;
        viewHeight = height;
    }

    /**
     * Only VERSION_1_0 (0) is accepted; every other value returns false.
     */
    public static boolean isValidVersion(int version) {
        boolean result = false;
        switch (version) {
            case VERSION_1_0:
                result = true;
                break;
            default:
                break;
        }
        return result;
    }
}
