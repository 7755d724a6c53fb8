/*
 * Draws a box that shows only its open frame. The shining frames are laid out against this box in
 * the constructor, but this class never draws them, and update() does nothing.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class LeasureBox extends CombineDrawable implements ISprite<GameContext> {
	public int _fIndex;
	public int _sIndex;
	private Frame _open;
	private Frame[] _shaining;

	public LeasureBox(Frame open, Frame[] shaining) {
		_open = open;
		_shaining = shaining;
		for (int i = 0; i < shaining.length; i++) {
			// Each shining frame is placed relative to this box through LayoutUtil.layoutConcerted
			// with the arguments 1f and 0.
			LayoutUtil.layoutConcerted(shaining[i], this, 1f, 0);
		}
	}

	public void update(GameContext context) {

	}

	@Override
	protected void drawComponent(GL10 gl) {
		_open.drawing(gl);
	}
}
