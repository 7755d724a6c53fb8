/*
 * Wraps an AnimFrames sequence as a drawable effect. reset() binds the frames and speed, and
 * update() advances by the stride and returns true once the sequence has finished, so the owner
 * can drop the effect.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.view.frames.AnimFrames;

import javax.microedition.khronos.opengles.GL10;

public class NetEffect extends CombineDrawable {
	private AnimFrames _af = new AnimFrames();

	public boolean update(GameContext cx) {
		_af.update(cx.getStride());
		return _af.isFinish();
	}

	public void reset(Frame[] frames, float speed) {
		_af.rebind(frames, speed);
	}

	protected void drawComponent(GL10 gl) {
		_af.drawing(gl);
	}
}
