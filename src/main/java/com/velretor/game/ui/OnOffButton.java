/*
 * Toggle button that flips its on flag on each click and draws the click texture while on and the
 * normal one while off. setOn sets the state without a click.
 */
package com.velretor.game.ui;

import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class OnOffButton extends Button {
	private boolean _on;

	public OnOffButton(Texture on, Texture off, boolean init, int id) {
		super(on, off, id);
		_on = init;
	}

	@Override
	public void onClick() {
		super.onClick();
		_on = !_on;
	}

	@Override
	protected void drawComponent(GL10 gl){
		if(_visiable){
			if(_on)
				_clickt.drawing(gl);
			else
				_normalt.drawing(gl);
		}
	}

	public boolean isOn() {
		return _on;
	}

	public void setOn(boolean on) {
		_on = on;
	}
}
