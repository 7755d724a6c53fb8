/*
 * Button that holds separate drawables for the normal, in-area and disabled looks and draws
 * whichever one the base class selects. Texture arguments are wrapped in Frame objects. Without a
 * disabled texture, the in-area drawable also serves as the disabled one.
 */
package com.velretor.game.ui;

import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class Button extends AbstractButton {
	protected AbstractDrawable _normalt, _clickt, _disablet;

	protected Button() {
	}

	public Button(Texture normal, Texture click, int id) {
		super(normal._width, normal._height);
		_normalt = new Frame(normal);
		_clickt = new Frame(click);
		_disablet = _clickt;
		_visiable = true;

		// The size is read again from the wrapped drawable, so the Frame's own size replaces the
		// texture size passed to super.
		_width = _normalt.getWidth();
		_height = _normalt.getHeight();
		_buttonId = id;
	}

	public Button(AbstractDrawable normal, AbstractDrawable click, int id) {
		super(normal.getWidth(), normal.getHeight());
		_normalt = normal;
		_clickt = click;
		_disablet = _clickt;
		_visiable = true;

		_width = _normalt.getWidth();
		_height = _normalt.getHeight();
		_buttonId = id;
	}

	public Button(Texture normal, Texture click, Texture disable, int id){
		// Builds the two-texture button first, then replaces the shared disabled drawable with its
		// own Frame.
		this(normal, click, id);
		_disablet = new Frame(disable);
	}

	/**
	 * With one drawable, all three states draw the same thing.
	 */
	public Button(AbstractDrawable normal, int id) {
		this(normal, normal, id);
	}

	public Button(Texture normal, Texture click) {
		this(normal, click, -1);
	}

	public Button(Texture normal) {
		this(normal, normal, -1);
	}

	public Button(Texture normal, int id) {
		this(normal, normal, id);
	}

	@Override
	protected void drawOutArea(GL10 gl){
		_normalt.drawing(gl);
	}

	@Override
	protected void drawInArea(GL10 gl){
		_clickt.drawing(gl);
	}

	@Override
	protected void drawDisable(GL10 gl){
		_disablet.drawing(gl);
	}
}
