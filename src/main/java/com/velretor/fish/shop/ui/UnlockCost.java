/*
 * Shows a one-row cost label made of a fixed caption text, an icon frame and a number set through
 * setCost, drawn in that order. layout places them left to right and sizes the group, so call it
 * again after setCost changes the number's width.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;

import javax.microedition.khronos.opengles.GL10;

public class UnlockCost extends CombineDrawable implements ITextId {

	private PlainText _spend;
	private Frame _icon;
	private PlainText _cost;

	public UnlockCost(GameContext context) {
		_spend = context.createText(1, TextConstants.getText(7));
		_spend.setAline(0, 0.5f);
		_icon = context.createFrame(554);
		_icon.alineCenter();
		_cost = context.createText(1);
		_cost.setAline(0, 0.5f);
	}

	public void layout() {
		_spend.setPosition(0, 0);
		LayoutUtil.layoutTo(_icon, 0, 0.5f, _spend.getWidth(), 0);
		// The number starts 5 units past the icon's right edge, and the group's width ends at the
		// number's right edge.
		_cost.setPosition(_icon.toWorldX_p(1) + 5, 0);
		_width = _cost.toWorldX_p(1);
		_height = _icon.getHeight();
		_centery = _height * 0.5f;
		alineCenter();
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_spend.drawing(gl);
		_icon.drawing(gl);
		_cost.drawing(gl);
	}

	public void setCost(int cost) {
		_cost.setText(Integer.toString(cost));
	}
}
