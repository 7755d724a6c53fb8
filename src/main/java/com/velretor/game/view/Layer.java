/*
 * Abstract base for a game layer. It holds the game context for texture lookup, a size, an offset
 * and a visibility flag that starts true. Subclasses must supply resizing, per-frame update,
 * drawing and reset, while loading textures and reporting animation count are optional no-ops.
 */
package com.velretor.game.view;

import android.graphics.Rect;

import com.velretor.fish.GameContext;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.Texture;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public abstract class Layer {
	protected GameContext _context = null;
	protected float _offsetx = 0;
	protected float _offsety = 0;
	protected float _width = 0, _height = 0;

	public boolean _visiable;

	public Layer(GameContext context) {
		_context = context;
		_visiable = true;
	}

	protected Texture getTexture(int index){
		return _context.getTexture(index);
	}
	
	public void onLoad(ArrayList<GLTextures> Textures) {
	}

	public abstract void onChange(float width, float height);

	public int getAnimaSize() {
		return 0;
	}

	public abstract void update(GameContext gameContext);

	public abstract void draw(GL10 gl);

	public abstract void reset();

	/**
	 * Tests the rectangle against the layer's size placed at the origin. The stored offset is not
	 * applied, and width and height are truncated to int.
	 */
	public boolean intersects(Rect rect) {
		return rect.intersects(0, 0, (int) _width, (int) _height);
	}

	public void offset(float x, float y) {
		_offsetx = x;
		_offsety = y;
	}
}
