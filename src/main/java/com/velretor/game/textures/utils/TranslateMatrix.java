package com.velretor.game.textures.utils;

/**
 * A translation only; translatef calls add up.
 */
public class TranslateMatrix implements ITransform {

	private float _tx;
	private float _ty;

	public void identity() {
		_tx = 0;
		_ty = 0;
	}

	/**
	 * z is ignored: the frames are flat.
	 */
	public void translatef(float x, float y, float z) {
		_tx += x;
		_ty += y;
	}

	@Override
	public float transX(float x, float y) {
		return x + _tx;
	}

	@Override
	public float transY(float x, float y) {
		return y + _ty;
	}
}
