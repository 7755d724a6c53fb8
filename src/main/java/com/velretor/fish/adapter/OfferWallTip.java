/*
 * Hidden popup drawn from one frame that reports an OK or close button press from raw touch
 * coordinates.
 */
package com.velretor.fish.adapter;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class OfferWallTip extends CombineDrawable {

	public static final int BUTTON_CLOSE = 0;

	public static final int BUTTON_OK = 1;

	private int _lastclick = -1;

	private Frame _picture;

	public OfferWallTip(GameContext context) {
		_picture = context.createFrame(391);
		_visiable = false;
		_width = _picture.getWidth();
		_height = _picture.getHeight();
		aline(0.5f, 0.5f);
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_picture.drawing(gl);
	}

	public boolean isVisiable() {
		return _visiable;
	}

	public void setVisiable(boolean v) {
		_visiable = v;
	}

	/**
	 * Works in local coordinates. OK is a band 240 wide around the horizontal centre, with y from
	 * 18 to 67. Close is a 65 by 65 square inside the corner at width, height. Any other point
	 * gives -1.
	 */
	private int getButton(float x, float y) {
		x = toLocalX(x);
		y = toLocalY(y);
		float xoff = (x - _width / 2);
		float yoff = (y - 18);
		int button = -1;
		if (Math.abs(xoff) < 120 && yoff > 0 && yoff < 49) {
			button = BUTTON_OK;
		} else {
			xoff = x - _width;
			yoff = y - _height;
			if (xoff < 0 && xoff > -65 && yoff < 0 && yoff > -65) {
				button = BUTTON_CLOSE;
			}
		}
		return button;
	}

	/**
	 * A button counts only if the up event lands on the same button as the down event; a down on
	 * OK and an up elsewhere gives -1.
	 */
	public int onTouch(float x, float y, int event) {
		int result = -1;
		switch (event) {
			case MotionEvent.ACTION_DOWN:
				_lastclick = getButton(x, y);
				break;
			case MotionEvent.ACTION_UP:
				if (_lastclick == getButton(x, y) && _lastclick != -1) {
					result = _lastclick;
				}
				break;
		}
		return result;
	}
}
