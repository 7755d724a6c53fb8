/*
 * A task goal of using the laser: each onLaserUse counts one and marks the owning task dirty. The
 * goal is saved as type 5 and drawn as a single caption.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.drawable.LayoutUtil;

import javax.microedition.khronos.opengles.GL10;

public class LaserUseTarget extends FishTarget {

	public LaserUseTarget(GameContext engine) {
		super(engine);
		_type = 5;
		_text1 = engine.createText(1);
	}

	public LaserUseTarget(GameContext engine, int target) {
		this(engine);
		_target = target;
	}

	@Override
	public void onLaserUse() {
		++_current;
		_task.setDirty(true);
	}

	@Override
	public void reload() {
		// The caption joins two fixed texts around the goal count.
		_text1.setText(TextConstants.getText(17) + _target + TextConstants.getText(19));
		LayoutUtil.layoutTo(_text1, 0, 0.5f, 0, 0);

		_width = _text1.getWidth();
		_height = _text1.getHeight();
		_centery = _height * 0.5f;
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_text1.drawing(gl);
	}
}
