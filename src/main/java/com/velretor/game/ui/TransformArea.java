/*
 * Maps points into a rotated frame: setDegree stores a 2x2 rotation matrix, and transform
 * subtracts the position, then multiplies by that matrix.
 */
package com.velretor.game.ui;

import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.utils.Matrix2;

public abstract class TransformArea extends CombineDrawable {
	private float[] _matirx = new float[]{1, 0, 0, 1};
	private float[] _temp = new float[2];

	@Override
	public void setDegree(float degree) {
		Matrix2.getRotateMatrix(_matirx, degree);
		_degree = degree;
	}

	/**
	 * Each call returns the same array, so copy it before calling again.
	 */
	public float[] transform(float x, float y){
		_temp[0] = x - _x;
		_temp[1] = y - _y;

		Matrix2.multip(_temp, _matirx, _temp);
		return _temp;
	}
}
