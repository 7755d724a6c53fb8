/*
 * A mutable 2D float vector that can be recycled through Vector2Pool. Its methods come in two
 * kinds: mutators such as add, subtract, multiply, rotate, right, left and normalize change this
 * vector and return it for chaining. Producers such as sum, difference, to, product, project,
 * getNormalized and tripleProduct leave this vector unchanged and return a vector taken from
 * Vector2Pool. Vector2Pool.initialize must therefore run before any producer is called.
 */
package com.velretor.game2d.geometry;

import android.util.FloatMath;

import org.anddev.andengine.util.pool.PoolItem;

public class Vector2 extends PoolItem {

	public float _x;
	public float _y;

	// Construtores

	public Vector2() {
	}

	public Vector2(float vx, float vy) {
		_x = vx;
		_y = vy;
	}

	// Medidas e Distâncias

	public double distance(float vx, float vy) {
		// The square root is computed in float and then widened to double, so the result has only
		// float precision.
		return FloatMath.sqrt((_x - vx) * (_x - vx) + (_y - vy) * (_y - vy));
	}

	public double distance(Vector2 vector) {
		return FloatMath.sqrt((_x - vector._x) * (_x - vector._x) + (_y - vector._y) * (_y - vector._y));
	}

	public double distanceSquared(double vx, double vy) {
		// The double arguments promote the arithmetic to double, unlike distance, which stays in
		// float.
		return (_x - vx) * (_x - vx) + (_y - vy) * (_y - vy);
	}

	public double distanceSquared(Vector2 v) {
		return (_x - v._x) * (_x - v._x) + (_y - v._y) * (_y - v._y);
	}

	// Fórmula da Tríplice Multiplicação
	// (A . C)B - (B . C)A

	public static Vector2 tripleProduct(Vector2 A, Vector2 B, Vector2 C) {

		// Example: A=(1,0), B=(0,1), C=(1,1) give ac=1 and bc=1, so r=(0*1-1*1, 1*1-0*1)=(-1,1).
		Vector2 r = Vector2Pool.createVector();

		float ac = A._x * C._x + A._y * C._y;
		float bc = B._x * C._x + B._y * C._y;

		r._x = B._x * ac - A._x * bc;
		r._y = B._y * ac - A._y * bc;

		return r;
	}

	// Comparações

	public boolean equals(Vector2 vector) {

		if (vector == null)
			return false;

		// Coordinates are compared exactly with no tolerance, so values that differ only by float
		// rounding are unequal.
		return (this == vector) ? true : (_x == vector._x && _y == vector._y) ? true : false;
	}

	public boolean equals(double vx, double vy) {
		return (_x == vx && _y == vy) ? true : false;
	}

	// String

	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();

		sb.append("(").append(_x).append(", ").append(_y).append(")");

		return sb.toString();
	}

	// Setters

	public Vector2 set(Vector2 vector) {
		_x = vector._x;
		_y = vector._y;
		return this;
	}

	public Vector2 set(float vx, float vy) {
		_x = vx;
		_y = vy;
		return this;
	}

	// Magnitude

	public float getMagnitude() {
		return FloatMath.sqrt(_x * _x + _y * _y);
	}

	public double getMagnitudeSquared() {
		return _x * _x + _y * _y;
	}

	/**
	 * Scales the vector to the requested length while keeping its direction. Example: (3,4) with
	 * magnitude 10 has length 5, so the factor is 2 and the result is (6,8). A negative magnitude
	 * reverses the direction. A zero vector stays zero for any nonzero magnitude because it has no
	 * direction to keep.
	 */
	public Vector2 setMagnitude(double magnitude) {

		if (magnitude == 0) {

			_x = 0;
			_y = 0;

		} else if (_x != 0 || _y != 0) {

			double mag = FloatMath.sqrt(_x * _x + _y * _y);

			mag = magnitude / mag;

			_x = (float) (_x * mag);
			_y = (float) (_y * mag);
		}

		return this;
	}

	// Direção

	public double getDirection() {
		return Math.atan2(_y, _x);
	}

	/**
	 * Keeps the current length and points the vector at the given angle in radians, measured from
	 * +x toward +y.
	 */
	public Vector2 setDirection(float direction) {

		float magnitude = FloatMath.sqrt(_x * _x + _y * _y);

		_x = FloatMath.cos(direction) * magnitude;
		_y = FloatMath.sin(direction) * magnitude;

		return this;
	}

	// Operações Basicas

	// add

	public Vector2 add(Vector2 vector) {
		_x += vector._x;
		_y += vector._y;
		return this;
	}

	/**
	 * The sum is done in double and narrowed back to float.
	 */
	public Vector2 add(double vx, double vy) {
		_x = (float) (_x + vx);
		_y = (float) (_y + vy);
		return this;
	}

	public Vector2 sum(Vector2 vector) {
		return Vector2Pool.createVector(_x + vector._x, _y + vector._y);
	}

	public Vector2 sum(float vx, float vy) {
		return Vector2Pool.createVector(_x + vx, _y + vy);
	}

	// subtract

	public Vector2 subtract(Vector2 vector) {
		_x -= vector._x;
		_y -= vector._y;
		return this;
	}

	public Vector2 subtract(double vx, double vy) {
		_x = (float) (_x - vx);
		_y = (float) (_y - vy);
		return this;
	}

	public Vector2 difference(Vector2 vector) {
		return Vector2Pool.createVector(_x - vector._x, _y - vector._y);
	}

	public Vector2 difference(float vx, float vy) {
		return Vector2Pool.createVector(_x - vx, _y - vy);
	}

	public Vector2 to(Vector2 vector) {
		return Vector2Pool.createVector(vector._x - _x, vector._y - _y);
	}

	public Vector2 to(float vx, float vy) {
		return Vector2Pool.createVector(vx - _x, vy - _y);
	}

	// Multiplicação

	public Vector2 multiply(double scalar) {
		_x = (float) (_x * scalar);
		_y = (float) (_y * scalar);
		return this;
	}

	public Vector2 product(float scalar) {
		return Vector2Pool.createVector(_x * scalar, _y * scalar);
	}

	public float dot(Vector2 vector) {
		return (_x * vector._x) + (_y * vector._y);
	}

	public float dot(float vx, float vy) {
		return (_x * vx) + (_y * vy);
	}

	public double cross(Vector2 vector) {
		return (_x * vector._y) - (_y * vector._x);
	}

	public double cross(double vx, double vy) {
		return (_x * vy) - (_y * vx);
	}

	/**
	 * Scalar-times-vector cross product, giving (-s*y, s*x).
	 */
	public Vector2 cross(float scalar) {
		return Vector2Pool.createVector(-1 * _y * scalar, _x * scalar);
	}

	// Ortogonaldiade
	// ||V1 . V2||

	public boolean isOrthogonal(Vector2 vector) {
		// This is an exact zero test, so rounding can make nearly perpendicular vectors report
		// false.
		return (_x * vector._x) + (_y * vector._y) == 0;
	}

	public boolean isOrthogonal(double vx, double vy) {
		return (_x * vx) + (_y * vy) == 0;
	}

	// Negação

	public boolean isZero() {
		return ((_x == 0) && (_y == 0)) ? true : false;
	}

	public Vector2 negate() {
		_x = (float) (_x * -1);
		_y = (float) (_y * -1);
		return this;
	}

	public Vector2 getNegative() {
		return Vector2Pool.createVector(-_x, -_y);
	}

	public Vector2 zero() {
		_x = 0;
		_y = 0;
		return this;
	}

	// Rotação

	public Vector2 rotate(float theta) {

		float cos = FloatMath.cos(theta);
		float sin = FloatMath.sin(theta);
		// The originals are copied first because computing _y needs the old _x after _x is
		// overwritten.
		float x = _x;
		float y = _y;

		_x = (x * cos) - (y * sin);
		_y = (x * sin) + (y * cos);

		return this;
	}

	/**
	 * Rotates around a pivot by translating it to the origin, rotating, then translating back.
	 * Example: (2,1) about (1,1) by π/2 becomes (1,0), then (0,1), then (1,2).
	 */
	public Vector2 rotate(float theta, float px, float py) {
		_x -= px;
		_y -= py;
		rotate(theta);
		_x += px;
		_y += py;
		return this;
	}

	public Vector2 rotate(float theta, Vector2 point) {
		return rotate(theta, point._x, point._y);
	}

	public Vector2 project(Vector2 vector) {

		Vector2 vector1;

		float dotProd = dot(vector);
		float denominator = vector.dot(vector);

		// A zero-length target would divide by zero, so a zero vector is returned instead.
		// Example: (3,4) onto (2,0) gives 6/4=1.5, so the result is (3,0).
		if (denominator == 0) {

			vector1 = Vector2Pool.createVector();
		} else {

			denominator = dotProd / denominator;

			vector1 = Vector2Pool.createVector(vector._x * denominator, vector._y * denominator);
		}

		return vector1;
	}

	/**
	 * Turns the vector by +90°, so (1,0) becomes (0,1); the left versions turn it by -90°, giving
	 * (0,-1).
	 */
	public Vector2 getRightHandOrthogonalVector() {
		return Vector2Pool.createVector(-_y, _x);
	}

	public Vector2 right() {

		float temp;

		// A temp is needed because _x is overwritten before _y reads it.
		temp = _x;
		_x = -_y;
		_y = temp;

		return this;
	}

	public Vector2 getLeftHandOrthogonalVector() {
		return Vector2Pool.createVector(_y, -_x);
	}

	public Vector2 left() {

		float temp;

		temp = _x;
		_x = _y;
		_y = -temp;

		return this;
	}

	public Vector2 getNormalized() {

		// Encontra a magnitude do Vector2
		float magnitude = getMagnitude();

		Vector2 vector;

		if (magnitude == 0) {

			vector = Vector2Pool.createVector();
		} else {

			magnitude = 1 / magnitude;

			vector = Vector2Pool.createVector(_x * magnitude, _y * magnitude);
		}

		return vector;
	}

	/**
	 * Returns the length before scaling. A zero vector is left unchanged and returns 0.
	 */
	public double normalize() {

		double magnitude = getMagnitude();

		if (magnitude == 0)
			magnitude = 0;
		else {

			double m = 1 / magnitude;

			_x = (float) (_x * m);
			_y = (float) (_y * m);
		}

		return magnitude;
	}

	// Ângulo

	public double getAngleBetween(Vector2 vector) {
		// Subtracts the two absolute angles without wrapping, so the result lies in (-2π, 2π).
		// Example: this=(1,0), vector=(0,1) gives π/2.
		return Math.atan2(vector._y, vector._x) - Math.atan2(_y, _x);
	}

}
