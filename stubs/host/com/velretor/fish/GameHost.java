/*
 * Stand-in for the device that hosts the game (not part of the game): it starts GameActivity under
 * Robolectric on an 800x480 landscape screen, plays the GL surface that Robolectric lacks with a
 * GL10 stand-in (it hands out texture names, reports no error and draws nothing), draws frames with
 * the main looper idled between them, and turns input into real touch and key events.
 *
 * Run: mvn -B test -Dtest=GameHost -Dinput="242,301;back"
 * Each step of -Dinput is a tap at a pixel point "x,y", a drag "x1,y1>x2,y2", "back", or
 * "frames:n"; after each step it prints the current screen id, coins and shells.
 */
package com.velretor.fish;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.velretor.fish.adapter.AdapterController;
import com.velretor.store.CoinsCounter;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameHost {

	/** Frames the host draws after each step of the input. */
	public static final int STEP_FRAMES = 10;

	public ActivityController<GameActivity> activityController;
	public GameActivity activity;
	public GameContext context;
	public AdapterController controller;
	public final GL10 gl = createGL();
	private int _textureNames;

	/**
	 * Starts the game: activity, surface created and changed.
	 */
	public static GameHost start() {
		GameHost host = new GameHost();
		host.launch();
		return host;
	}

	private void launch() {
		// The music is an asset; Robolectric's player plays it once it knows its length.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		activityController = Robolectric.buildActivity(GameActivity.class).setup();
		activityController.windowFocusChanged(true);
		activity = activityController.get();
		context = activity._context;
		controller = activity._controller;
		newSurface();
	}

	/**
	 * A new GL surface, as the device gives at start and after the app comes back.
	 */
	public void newSurface() {
		activity._renderer.onSurfaceCreated(gl, null);
		activity._renderer.onSurfaceChanged(gl, 800, 480);
		idle();
	}

	/**
	 * Ends this activity and starts a new one, as a relaunch of the app does.
	 */
	public GameHost restart() {
		activityController.pause().stop().destroy();
		return start();
	}

	private GL10 createGL() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						int[] names = (int[]) args[1];
						for (int i = 0; i < (Integer) args[0]; i++) {
							names[(Integer) args[2] + i] = ++_textureNames;
						}
					}
					Class<?> type = method.getReturnType();
					if (type == boolean.class) {
						return false;
					}
					if (type == int.class) {
						return 0; // GL_NO_ERROR for glGetError
					}
					return null;
				});
	}

	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void frame() {
		activity._renderer.onDrawFrame(gl);
		idle();
	}

	public void frames(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/**
	 * Draws frames until the screen is the given one, at most max frames.
	 */
	public void framesUntil(int screen, int max) {
		for (int i = 0; i < max && screen() != screen; i++) {
			frame();
		}
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
		idle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		frame();
		touch(MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		frame();
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public int screen() {
		return controller.getCurrentAdapter()._id;
	}

	public String status() {
		CoinsCounter coins = context.getCoinsCounter();
		return "screen=" + screen() + " coins=" + coins.getShowCoins() + " shells=" + coins.getShowShells();
	}

	/**
	 * Runs one step of the input.
	 */
	public void step(String step) {
		if (step.equals("back")) {
			back();
		} else if (step.startsWith("frames:")) {
			frames(Integer.parseInt(step.substring(7)));
			return;
		} else if (step.contains(">")) {
			String[] ends = step.split(">");
			float[] from = point(ends[0]);
			float[] to = point(ends[1]);
			drag(from[0], from[1], to[0], to[1]);
		} else {
			float[] p = point(step);
			tap(p[0], p[1]);
		}
		frames(STEP_FRAMES);
	}

	private static float[] point(String text) {
		String[] xy = text.split(",");
		return new float[] { Float.parseFloat(xy[0].trim()), Float.parseFloat(xy[1].trim()) };
	}

	/**
	 * The start: the game from a fresh start, then each step of -Dinput.
	 */
	@Test
	public void play() {
		GameHost host = start();
		System.out.println("start: " + host.status());
		host.framesUntil(1, 400);
		System.out.println("loaded: " + host.status());
		String input = System.getProperty("input", "");
		for (String step : input.split(";")) {
			if (!step.trim().isEmpty()) {
				host.step(step.trim());
				System.out.println(step.trim() + ": " + host.status());
			}
		}
	}
}
