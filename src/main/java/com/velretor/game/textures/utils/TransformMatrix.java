package com.velretor.game.textures.utils;

/**
 * A 2D affine matrix. As with GL's matrix calls, each call applies to points before the earlier
 * ones: translatef(10, 0, 0) then scalef(2) maps x 1 to 12.
 */
public class TransformMatrix implements ITransform {

	private float _a = 1, _b, _c, _d = 1;
	private float _tx, _ty;

	public void identity() {
		_a = 1;
		_b = 0;
		_c = 0;
		_d = 1;
		_tx = 0;
		_ty = 0;
	}

	public void translatef(float x, float y, float z) {
		_tx += _a * x + _b * y;
		_ty += _c * x + _d * y;
	}

	public void scalef(float scale) {
		scalef(scale, scale, 1);
	}

	public void scalef(float x, float y, float z) {
		_a *= x;
		_c *= x;
		_b *= y;
		_d *= y;
	}

	@Override
	public float transX(float x, float y) {
		return _a * x + _b * y + _tx;
	}

	@Override
	public float transY(float x, float y) {
		return _c * x + _d * y + _ty;
	}
}
