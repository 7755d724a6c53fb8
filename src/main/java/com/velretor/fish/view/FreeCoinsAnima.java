/*
 * Shows a panel with a centred count that stays visible, fades out on hide(), and stops drawing
 * once the fade is done. _state moves from KEEP, to ENSINK through hide(), to FINISH when alpha
 * reaches 0. isFinish() reports FINISH once and then moves to NONE; none() and gone() jump
 * straight to NONE. Only KEEP and ENSINK are drawn. _coins mirrors the number shown, through
 * restart() and setNumber().
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class FreeCoinsAnima extends CombineDrawable implements ISprite<GameContext> {
	private static final int SHELLNUM = 2;
	private static final float ALPHA_SPEED2 = 0.9f;
	private static final int KEEP = 1;
	private static final int ENSINK = 2;
	private static final int FINISH = 3;
	private static final int NONE = 4;
	private Frame _bg;
	private NumberFrames _coinsnum;
	private int _state;
	private int _coins;

	public FreeCoinsAnima(GameContext context) {
		_bg = context.createFrame(203);
		_coinsnum = new NumberFrames(context.getTexture(204), 0.0f, 10);
		_coinsnum.setNumber(0);
		_state = KEEP;
		layout();
	}

	/**
	 * Sizes this drawable to the background and centres the number horizontally at a fixed height
	 * of 103.
	 */
	public void layout() {
		_width = _bg.getWidth();
		_height = _bg.getHeight();
		_bg.setPosition(0, 0);
		_coinsnum.setAline(0.5f, 0.5f);
		_coinsnum.setPosition(_width * 0.5f, 103f);
	}

	/**
	 * Leaves alpha at 0 and places the panel at (0, -40). show() or hide() set alpha back to 1.
	 */
	public void restart() {
		_coinsnum.setNumber(SHELLNUM);
		_alpha = 0f;
		_coins = SHELLNUM;
		_state = KEEP;
		_x = 0;
		_y = -40;
		layout();
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_bg.drawing(gl);
		_coinsnum.drawing(gl);
	}

	public void update(GameContext context) {
		// Only ENSINK does work here. At 0.9 per stride unit, a stride of 1 takes alpha from 1 to
		// 0.1 and then to zero or below, so the fade ends on the second tick.
		if (_state < FINISH) {
			switch (_state) {
			case ENSINK:
				float alpha = _alpha - ALPHA_SPEED2 * context.getStride();
				if (alpha <= 0) {
					_alpha = 0;
					_state = FINISH;
				} else {
					_alpha = alpha;
				}
				break;
			}
		}
	}

	public void none() {
		_state = NONE;
	}

	/**
	 * Repeats the transform steps locally so that it can skip drawing entirely from FINISH
	 * onwards.
	 */
	public void drawing(GL10 gl) {
		if (_state < FINISH) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, _z);
			if (_degree != 0) {
				gl.glRotatef(_degree, 0, 0, 1);
			}
			if (_scalex != 1 || _scaley != 1) {
				gl.glScalef(_scalex, _scaley, 1);
			}
			float offsetx = _offsetx;
			float offsety = _offsety;
			gl.glTranslatef(offsetx, offsety, 0);
			// Colour is scaled by alpha in all four channels, then reset to white so later draws
			// are not tinted.
			if (_alpha < 1.0f) {
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
				drawComponent(gl);
				gl.glColor4f(1, 1, 1, 1);
			} else {
				drawComponent(gl);
			}
			gl.glPopMatrix();
		}
	}

	/**
	 * Works as a one-shot check. A true result moves the state to NONE, so the next call returns
	 * false.
	 */
	public boolean isFinish() {
		boolean isfinish = _state == FINISH ? true : false;
		if (isfinish) {
			_state = NONE;
		}
		return isfinish;
	}

	public int getShells() {
		return _coins;
	}

	public void setNumber(int freecoin) {
		_coins = freecoin;
		_coinsnum.setNumber(freecoin);
	}

	public boolean isVisiable() {
		return _state == KEEP;
	}

	public void hide() {
		_alpha = 1f;
		_state = ENSINK;
	}

	public void show() {
		_alpha = 1f;
		_state = KEEP;
	}

	public void gone() {
		_state = NONE;
	}

}
