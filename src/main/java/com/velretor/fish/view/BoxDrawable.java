/*
 * Draws one frame, scaled to half size, at the four corners of a RANGE_W by RANGE_H square. The
 * frame is created once in the constructor and reused for every corner. update() does nothing, so
 * the picture never changes.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class BoxDrawable extends CombineDrawable implements ISprite<GameContext> {
	public static final float RANGE_W = 300f;
	public static final float RANGE_H = 300f;
	private Frame _box1;

	private float[] _offsetarr;

	public BoxDrawable(GameContext context) {
		_box1 = context.createFrame(93);
		_box1.setScale(0.5f);
		_offsetarr = new float[0];
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_box1.drawing(gl);
		// The corners are drawn in the order origin, (0,H), (W,H), (W,0), each step adding one
		// translation. The push/pop pair keeps these translations from leaking to later draws.
		gl.glPushMatrix();
		gl.glTranslatef(0, RANGE_H, 0);
		_box1.drawing(gl);
		gl.glTranslatef(RANGE_W, 0, 0);
		_box1.drawing(gl);
		gl.glTranslatef(0, -RANGE_H, 0);
		_box1.drawing(gl);
		gl.glPopMatrix();
	}

	public void update(GameContext context) {

	}

}
