/*
 * Extends NamedButton with a currency icon and cost text on the left and the label to their right;
 * when disabled it draws only a centred message, such as a max-level notice. Layout depends on the
 * cost text width, so it is redone in load and whenever the cost text is reloaded during a draw.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.font.frame.PlainText;

import javax.microedition.khronos.opengles.GL10;

/**带图标和价值的按钮
**/
public class ShopButton extends NamedButton {
	/**
	 * Extra left shift for the icon and cost on buttons that are not big.
	 */
	private static final float ICON_PADDING_LEFT = 5;

	private PlainText _cost;
	
	private PlainText _disable;
	
	private Frame _icon;
	
	public ShopButton(ButtonBg bg, Frame icon, GameContext context, String name, boolean big, int id) {
		super(bg, context, name, big, id);
		_cost = context.createText(FONT_TEXT);
		_cost.setAline(0f, 0.5f);
		
		_disable = context.createText(FONT_TEXT);
		_disable.setAline(0.5f, 0.5f);
		
		this._icon = icon;
		_icon.aline(0f, 0.5f);
		
		layout();
	}

	private void layout() {
		float line = 0.5f * _height;
		// Centres the icon vertically; the cost starts one button height from the left, leaving a
		// square slot for the icon. With height 40 and icon height 30 the margin is 5, so a small
		// button puts the icon at x 10 and the cost at x 45.
		float margin = (_height - _icon.getHeight()) * 0.5f;
		if(_big) {
			_icon.setPosition(margin, line);
			_cost.setPosition(_height, line);
		}else {
			_icon.setPosition(margin + ICON_PADDING_LEFT, line);
			_cost.setPosition(_height + ICON_PADDING_LEFT, line);
		}
		
		// Centres the label in the space right of the icon slot and the cost: with width 160,
		// height 40 and cost width 30, x = 160 - (160 - 40 - 30) / 2 = 115.
		float x = _width - (_width - _height - _cost.getWidth()) * 0.5f;
		_name.setPosition(x, line);
		_disable.setPosition(_width * 0.5f, line);
	}

	public void setSize(float w, float h) {
		_width = w;
		_height = h;
	}

	public void setCost(int cost) {
		_cost.setText(Integer.toString(cost));
	}
	
	public void setDisable(String dis) {
		_disable.setText(dis);
	}

	protected void drawBackground(GL10 gl) {
		_bg.drawButtonBg(this, gl);
	}

	protected void drawNormal(GL10 gl) {
		_icon.drawing(gl);
		// setCost only replaces the text; the new width is known only after load, so layout runs
		// again before the cost is drawn.
		if(_cost.needReload()) {
			_cost.load(gl);
			layout();
		}
		_cost.drawing(gl);
		_name.drawing(gl);
	}

	protected void drawFocus(GL10 gl) {
		_icon.drawing(gl);
		if(_cost.needReload()) {
			_cost.load(gl);
			layout();
		}
		_cost.drawing(gl);
		_name.drawing(gl);
	}

	protected void drawDisable(GL10 gl) {
		_disable.drawing(gl);
	}

	public boolean isBig() {
		return _big;
	}
	
	/**
	 * Loads every text first, then lays out, since positions depend on the loaded cost width.
	 */
	public void load(GL10 gl) {
		_cost.load(gl);
		_name.load(gl);
		_disable.load(gl);
		layout();
	}
	
}
