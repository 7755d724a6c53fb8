/*
 * Background for a ChargeButton that holds a normal frame and a highlight frame. It draws the
 * highlight while the given button reports isInArea and the normal frame otherwise. Width and
 * height always come from the normal frame.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class ChargeBg {

	private Frame _bg;
	private Frame _bgHl;
	
	public ChargeBg(GameContext context) {
		_bg = context.createFrame(115);
		_bgHl = context.createFrame(116);
	}

	public float getWidth() {
		return _bg.getWidth();
	}

	public float getHeight() {
		return _bg.getHeight();
	}

	public void drawing(ChargeButton bt, GL10 gl) {
		if (bt.isInArea()) {
			_bgHl.drawing(gl);
		}else{
			_bg.drawing(gl);
		}
		
	}

	public void drawingAbove(ChargeButton bt, GL10 gl) {
	}

}
