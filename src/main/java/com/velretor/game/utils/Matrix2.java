/*
 * Builds 2x2 rotation matrices as four-float arrays {cos, -sin, sin, cos} and applies them to 2D
 * vectors. Given how multip reads them, rotating (1, 0) by π/2 yields (0, 1).
 */
package com.velretor.game.utils;

import android.util.FloatMath;

/**2阶方阵**/
public class Matrix2 {

	public static float[] getRotateMatrixD(final float degree) {
		return getRotateMatrix((float) Math.toRadians(degree));
	}
	
	public static float[] getRotateMatrix(final float radius) {
		float[] res = new float[4]; 
		float cos = FloatMath.cos(radius);
		float sin = FloatMath.sin(radius);
		// cos -sin
		// sin cos
		final int a = 0, b = 1, c = 2, d = 3;
		res[a] = cos;
		res[c] = sin;
		res[b] = -sin;
		res[d] = cos;
		return res;
	}
	
	/**
	 * Fills a caller-supplied array of at least four floats instead of allocating one.
	 */
	public static void getRotateMatrix(final float[] res, final float radius) {
		float cos = FloatMath.cos(radius);
		float sin = FloatMath.sin(radius);
		// cos -sin
		// sin cos
		final int a = 0, b = 1, c = 2, d = 3;
		res[a] = cos;
		res[c] = sin;
		res[b] = -sin;
		res[d] = cos;
	}
	
	public static void multip(float[] vector, float[] matrix, float[] res) {
		final int x = 0, y = 1;
		// a c
		// b d
		final int a = 0, b = 1, c = 2, d = 3;
		// Both results go into locals before res is written, so res may be the same array as
		// vector.
		float rx = vector[x] * matrix[a] + vector[y] * matrix[b];
		float ry = vector[x] * matrix[c] + vector[y] * matrix[d];
		res[x] = rx;
		res[y] = ry;
	}
	
	public static void multip(float[] vector, float[] matrix, float[] res, int roffset) {
		final int x = 0, y = 1;
		// a c
		// b d
		final int a = 0, b = 1, c = 2, d = 3;
		// Writes straight into res, so if res and vector share these slots, the y term reads an x
		// that was already overwritten.
		res[roffset + x] = vector[x] * matrix[a] + vector[y] * matrix[b];
		res[roffset + y] = vector[x] * matrix[c] + vector[y] * matrix[d];
	}
	
	public static void multip(float[] vector, int voffset, float[] matrix, float[] res, int roffset) {
		final int x = 0, y = 1;
		// a c
		// b d
		final int a = 0, b = 1, c = 2, d = 3;
		res[roffset + x] = vector[voffset + x] * matrix[a] + vector[voffset + y] * matrix[b];
		res[roffset + y] = vector[voffset + x] * matrix[c] + vector[voffset + y] * matrix[d];
	}
}
