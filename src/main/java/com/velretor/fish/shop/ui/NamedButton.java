/*
 * Draws a touchable button with a centred text label over a shared ButtonBg; the background sets
 * the button size, and the label is placed at the centre once that size is known. The same label
 * is drawn in the normal, focused and disabled states.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.font.frame.PlainText;
import com.velretor.game.ui.TouchArea;

import javax.microedition.khronos.opengles.GL10;

public class NamedButton extends TouchArea implements ITextId{
	protected PlainText _name;
	/**
	 * Returned by isBig; ShopButton uses it to decide whether icon and cost get extra left
	 * padding.
	 */
	protected boolean _big;
	protected ButtonBg _bg;
	
	public NamedButton(ButtonBg bg, GameContext context, String name,
			boolean big, int id) {
		_big = big;
		_bg = bg;
		// initSize has to run before layout, which reads _width and _height to centre the label.
		_bg.initSize(this);
		alineCenter();
		
		_name = context.createText(FONT_TEXT, name);
		_name.setAline(0.5f, 0.5f);
		
		_buttonId = id;
		
		layout();
	}

	private void layout() {
		_name.setPosition(_width * 0.5f, _height * 0.5f);
	}

	public void setSize(float w, float h) {
		_width = w;
		_height = h;
	}

	protected void drawBackground(GL10 gl) {
		_bg.drawButtonBg(this, gl);
	}

	protected void drawNormal(GL10 gl) {
		_name.drawing(gl);
	}

	protected void drawFocus(GL10 gl) {
		_name.drawing(gl);
	}

	protected void drawDisable(GL10 gl) {
		_name.drawing(gl);
	}

	public boolean isBig() {
		return _big;
	}

}
