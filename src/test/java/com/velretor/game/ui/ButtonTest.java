package com.velretor.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.Texture;
import com.velretor.game.widget.TouchChecker;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButtonTest {

	/**
	 * An 80x40 button centred on (100, 50) at scale 1.5 covers x 40..160 and y 20..80; padding
	 * counts in its own units, the top one above it (y grows up).
	 */
	@Test
	public void hitBoxFollowsPositionScaleAndPadding() {
		Button button = new Button(new Texture(new OpenGLImage("b.png", 128, 64), 80, 40), 3);
		button.setPosition(100, 50);
		button.alineCenter();
		button.setScale(1.5f);
		assertTrue(button.isTouched(100, 50));
		assertTrue(button.isTouched(159, 79));
		assertFalse(button.isTouched(165, 50));
		assertFalse(button.isTouched(100, 84));
		button.setTouchPadding(10, 10, 10, 0);
		assertTrue(button.isTouched(165, 50));
		assertTrue(button.isTouched(100, 84));
		assertFalse(button.isTouched(100, 16));

		// A click needs press and release over the same button: the area covers x and y -100..-50,
		// padded by 5 on every side.
		TouchArea area = new TouchArea(50, 50, 4, 5);
		area.setPosition(-100, -100);
		List<AbstractButton> clicked = new ArrayList<AbstractButton>();
		TouchChecker checker = new TouchChecker(new AbstractButton[] { button, area }, clicked::add);
		touch(checker, MotionEvent.ACTION_DOWN, 100, 50);
		touch(checker, MotionEvent.ACTION_UP, 110, 60);
		touch(checker, MotionEvent.ACTION_DOWN, -103, -80);
		touch(checker, MotionEvent.ACTION_UP, 100, 50);
		touch(checker, MotionEvent.ACTION_DOWN, -50, -50);
		touch(checker, MotionEvent.ACTION_UP, -47, -47);
		touch(checker, MotionEvent.ACTION_DOWN, -44, -75);
		touch(checker, MotionEvent.ACTION_UP, -44, -75);
		// A cancelled press is no click.
		touch(checker, MotionEvent.ACTION_DOWN, 100, 50);
		touch(checker, MotionEvent.ACTION_CANCEL, 100, 50);
		assertEquals(2, clicked.size());
		assertEquals(3, clicked.get(0).getId());
		assertEquals(4, clicked.get(1).getId());
	}

	private static void touch(TouchChecker checker, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		checker.onTouch(x, y, event);
		event.recycle();
	}
}
