/*
 * A Texture slice with an extra visible rectangle inside it; the bound getters report that
 * rectangle instead of the whole slice.
 */
package com.velretor.game.textures;

public class PlistTexture extends Texture {

	/**
	 * 图片被切割后的部分
	 */
	public float	_vx;

	public float	_vy;

	public float	_vw;

	public float	_vh;

	public PlistTexture(OpenGLImage nativeImg, float x, float y, float width, float height, float vx, float vy,
			float vw, float vh) {
		super(nativeImg, x, y, width, height);
		this._vx = vx;
		this._vy = vy;
		this._vw = vw;
		this._vh = vh;
	}

	public PlistTexture(OpenGLImage nativeImg, float x, float y, float width, float height, float vx, float vy,
			float vw, float vh, int row, int col) {
		super(nativeImg, x, y, width, height, row, col);
		this._vx = vx;
		this._vy = vy;
		this._vw = vw;
		this._vh = vh;
	}

	@Override
	public float getMinX() {
		return _vx;
	}

	@Override
	public float getMaxX() {
		return _vx + _vw;
	}

	@Override
	public float getMinY() {
		return _height - _vy - _vh;
	}

	@Override
	public float getMaxY() {
		return _height - _vy;
	}

}
