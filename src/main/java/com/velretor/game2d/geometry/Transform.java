package com.velretor.game2d.geometry;

import android.util.FloatMath;

/**
 * A rotation followed by a translation: a local point p maps to R*p + t. rotate and translate act
 * on the transform built so far, so identity(), rotate(a), translate(x, y) turns the shape about
 * its local origin and then places that origin at (x, y).
 */
public class Transform {

	protected float _cos = 1;
	protected float _sin;
	protected float _tx;
	protected float _ty;

	public void identity() {
		_cos = 1;
		_sin = 0;
		_tx = 0;
		_ty = 0;
	}

	/**
	 * Rotates by radians about the world origin, so a translation already applied turns too.
	 */
	public void rotate(float radians) {
		float cos = FloatMath.cos(radians);
		float sin = FloatMath.sin(radians);
		float c = _cos;
		float s = _sin;
		_cos = cos * c - sin * s;
		_sin = sin * c + cos * s;
		float x = _tx;
		float y = _ty;
		_tx = cos * x - sin * y;
		_ty = sin * x + cos * y;
	}

	public void translate(float x, float y) {
		_tx += x;
		_ty += y;
	}

	/**
	 * Returns the local point of the world point (x, y) as a new float[2].
	 */
	public float[] inverseTrans(float x, float y) {
		float dx = x - _tx;
		float dy = y - _ty;
		float[] res = new float[2];
		res[0] = _cos * dx + _sin * dy;
		res[1] = -_sin * dx + _cos * dy;
		return res;
	}

	/**
	 * Local point to world point, as a new pooled vector.
	 */
	public Vector2 getTransformed(Vector2 v) {
		return Vector2Pool.createVector(_cos * v._x - _sin * v._y + _tx, _sin * v._x + _cos * v._y + _ty);
	}

	/**
	 * World point to local point, as a new pooled vector.
	 */
	public Vector2 getInverseTransformed(Vector2 v) {
		float dx = v._x - _tx;
		float dy = v._y - _ty;
		return Vector2Pool.createVector(_cos * dx + _sin * dy, -_sin * dx + _cos * dy);
	}

	/**
	 * Inverse rotation only, for directions; the translation is ignored. Returns a new pooled
	 * vector.
	 */
	public Vector2 getInverseTransformedR(Vector2 v) {
		return Vector2Pool.createVector(_cos * v._x + _sin * v._y, -_sin * v._x + _cos * v._y);
	}

	/**
	 * Local point to world point, in place.
	 */
	public void transform(Vector2 v) {
		float x = v._x;
		float y = v._y;
		v.set(_cos * x - _sin * y + _tx, _sin * x + _cos * y + _ty);
	}
}
