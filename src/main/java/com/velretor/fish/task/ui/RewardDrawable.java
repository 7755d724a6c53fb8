/*
 * Shows a task's reward as one row: a fixed label, an icon and the amount. bind must run before
 * drawing, since it picks the icon texture and the amount from whether the task pays coins or
 * shells, lays the three parts out left to right and sets the component's size; drawComponent only
 * draws them in that order.
 */
package com.velretor.fish.task.ui;

import com.velretor.fish.GameContext;
import com.velretor.fish.shop.ui.ITextId;
import com.velretor.fish.shop.ui.TextConstants;
import com.velretor.fish.task.FishTask;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * 鱼币/贝壳的奖励显示
 */
public class RewardDrawable extends CombineDrawable implements ITextId {
	private Frame _icon;
	private PlainText _text;
	private PlainText _reward;

	private GameContext _context;
	
	public RewardDrawable(GameContext context) {
		_context = context;
		_icon = context.createFrame(554);
		_text = context.createText(1);
		_text.setAline(0, 0.5f);
		_reward = context.createText(1, TextConstants.getText(15));
		_reward.setAline(0, 0.5f);
	}

	public void bind(FishTask task) {
		boolean iscoin = task.isCoins();
		if(iscoin) {
			int coins = task.getCoins();
			Texture t = _context.getTexture(554);
			_icon.resetTexture(t);
			_text.setText(Integer.toString(coins));
		} else {
			int shell = task.getShells();
			Texture t = _context.getTexture(555);
			_icon.resetTexture(t);
			_text.setText(Integer.toString(shell));
		}
		_reward.setPosition(0, 0);
		// Each part is anchored by its left edge at its vertical centre. The icon goes 1 unit past
		// the label's toWorldX_p(1) value and the amount 5 units past the icon's, e.g. a label
		// value of 40 places the icon at 41.
		LayoutUtil.layoutTo(_icon, 0, 0.5f, _reward.toWorldX_p(1)+1, 0);
		LayoutUtil.layoutTo(_text, 0, 0.5f, _icon.toWorldX_p(1)+5, 0);
		
		// The label sits at x 0, so the amount's toWorldX_p(1) value gives the row width; height
		// takes the taller of icon and amount, leaving the label out.
		_width = _text.toWorldX_p(1);
		_height = Math.max(_icon.getHeight(), _text.getHeight());
		_centery = _height*0.5f;
	}
	
	@Override
	protected void drawComponent(GL10 gl) {
		_reward.drawing(gl);
		_icon.drawing(gl);
		_text.drawing(gl);
	}
}
