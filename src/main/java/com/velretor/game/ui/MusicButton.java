/*
 * Toggle button that flips an on flag on each click and passes the new state to a listener. It
 * draws the click drawable while on and the normal one while off, ignoring the disabled and
 * in-area looks, and is always created with id 1.
 */
package com.velretor.game.ui;

import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class MusicButton extends Button {
	private boolean _on;
	private StateChangeListener _listener;

	public MusicButton(Texture normal, Texture click, StateChangeListener listener) {
		this(normal, click, false, listener);
	}

	public MusicButton(Texture normal, Texture click, boolean on, StateChangeListener listener) {
		super(normal, click, 1);
		_on = on;
		_listener = listener;
	}

	@Override
	public void onClick() {
		super.onClick();
		_on = !_on;
		// Only clicks notify the listener. setOn changes the flag silently.
		_listener.onStatusChange(_on);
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

	public interface StateChangeListener {
		/**
		 * be called when the button status is changed
		 * @param on new status
		 */
		public void onStatusChange(boolean on);
	}
}
