/*
 * Contract for a screen component: resizing, loading and destroying with a context and an int
 * range, per-frame update and render, invalidation, and touch handling that returns a boolean.
 */
package com.velretor.game.ui;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.model.AbstractContext;

import javax.microedition.khronos.opengles.GL10;

public interface IVisiableComp<E extends AbstractContext> {
	void onChange(float screenWidth, float screenHeight);
	int onLoad(GameContext context, int[] range);
	int onDestroy(GameContext context, int[] range);
	void update(GameContext context);
	void render(GL10 gl);
	void invalid();

	boolean onTouch(float x, float y, MotionEvent event);
}
