/*
 * A task goal of spending coins: onCoinsCost adds the amount spent to the progress and marks the
 * owning task dirty, and the goal is saved as type 1.
 */
package com.velretor.fish.task;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.game.drawable.LayoutUtil;

import javax.microedition.khronos.opengles.GL10;

public class CoinUseTarget extends FishTarget {

	public CoinUseTarget(GameContext engine) {
		super(engine);
		_type = 1;
		_text1 = engine.createText(1);
	}

	public CoinUseTarget(GameContext engine, int target) {
		this(engine);
		_target = target;
	}

	@Override
	public void onCoinsCost(int coins) {
		_current += coins;
		_task.setDirty(true);
	}

	@Override
	public void reload() {
		// Only the caption is drawn here, so the group's size is the caption's size.
		_text1.setText(TextConstants.getText(17) + _target + TextConstants.getText(18));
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
