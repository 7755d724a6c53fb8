package com.velretor.game.drawable;

import javax.microedition.khronos.opengles.GL10;

/**
 * Base of every drawable. It is drawn at (_x, _y), rotated by _degree around that point, scaled,
 * and then moved by the offset, so the offset is in the drawable's own (local) units.
 * <p>
 * Local coordinates are those of the vertices. Its box is _width by _height and starts at
 * (-_centerx, -_centery); aline(px, py) sets the offset so that the box's fraction point (px, py)
 * lands on the position. Example: width 100, aline(0.5, 0) gives _offsetx -50.
 */
public abstract class AbstractDrawable implements IDrawAble {

	public float _x;
	public float _y;
	public float _z;
	public float _degree;
	public float _scalex = 1.0f;
	public float _scaley = 1.0f;
	public float _offsetx;
	public float _offsety;
	public float _alpha = 1.0f;
	public boolean _visiable = true;
	public float _width;
	public float _height;
	public float _centerx;
	public float _centery;
	protected float _alinex;
	protected float _aliney;

	/**
	 * Pushes the matrix and applies position, rotation, scale and offset; endWith pops it. What is
	 * drawn in between is in this drawable's local coordinates.
	 */
	public void startWith(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, _z);
		if (_degree != 0.0f) {
			gl.glRotatef(_degree, 0.0f, 0.0f, 1.0f);
		}
		if (_scalex != 1.0f || _scaley != 1.0f) {
			gl.glScalef(_scalex, _scaley, 1.0f);
		}
		gl.glTranslatef(_offsetx, _offsety, 0.0f);
	}

	/**
	 * Draws the content alone, in the matrix set by startWith.
	 */
	public void drawWith(GL10 gl) {
	}

	public void endWith(GL10 gl) {
		gl.glPopMatrix();
	}

	public void aline(float px, float py) {
		_alinex = px;
		_aliney = py;
		_offsetx = _centerx - px * _width;
		_offsety = _centery - py * _height;
	}

	/**
	 * As aline, which keeps the fraction point so that a change of size (refresh) aligns on it
	 * again.
	 */
	public void setAline(float px, float py) {
		aline(px, py);
	}

	public void alineCenter() {
		setAline(0.5f, 0.5f);
	}

	/**
	 * Moves the drawable so that its fraction point (px, py) is at (x, y).
	 */
	public void layoutTo(float px, float py, float x, float y) {
		setPosition(x - getWorldRelX_p(px), y - getWorldRelY_p(py));
	}

	public void refresh() {
		aline(_alinex, _aliney);
	}

	public void setDegree(float degree) {
		_degree = degree;
	}

	public void setPosition(float x, float y) {
		_x = x;
		_y = y;
	}

	public void setScale(float scale) {
		_scalex = scale;
		_scaley = scale;
	}

	public void setScale(float scalex, float scaley) {
		_scalex = scalex;
		_scaley = scaley;
	}

	public float getScalex() {
		return _scalex;
	}

	public void setOffset(float offsetx, float offsety) {
		_offsetx = offsetx;
		_offsety = offsety;
	}

	public void setOffsety(float offsety) {
		_offsety = offsety;
	}

	public float getWidth() {
		return _width;
	}

	public void setWidth(float width) {
		_width = width;
	}

	public float getHeight() {
		return _height;
	}

	/**
	 * A point of the parent's space in local coordinates; rotation is not undone.
	 */
	public float toLocalX(float x) {
		return (x - _x) / _scalex - _offsetx;
	}

	public float toLocalY(float y) {
		return (y - _y) / _scaley - _offsety;
	}

	/**
	 * A local x in the parent's space.
	 */
	public float toWorldX(float x) {
		return _x + getWorldRelX(x);
	}

	/**
	 * The parent-space x of the box's fraction point px: 0 is the left edge, 1 the right edge.
	 */
	public float toWorldX_p(float px) {
		return _x + getWorldRelX_p(px);
	}

	public float toWorldY_p(float py) {
		return _y + getWorldRelY_p(py);
	}

	/**
	 * How far a local x lies from the position, in the parent's units.
	 */
	public float getWorldRelX(float x) {
		return (_offsetx + x) * _scalex;
	}

	public float getWorldRelY(float y) {
		return (_offsety + y) * _scaley;
	}

	public float getWorldRelX_p(float px) {
		return getWorldRelX(px * _width - _centerx);
	}

	public float getWorldRelY_p(float py) {
		return getWorldRelY(py * _height - _centery);
	}

	/**
	 * Drawables are not linked to their containers; containers turn coordinates into their local
	 * ones themselves.
	 */
	public AbstractDrawable getParent() {
		return null;
	}
}
