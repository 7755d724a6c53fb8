/*
 * A single shared AndEngine pool of Vector2 objects, used by the static factory methods. instance
 * starts null, so initialize must be called before any createVector. Each factory obtains an item
 * and overwrites both coordinates, because recycled items keep their previous values. When the
 * pool is empty, onAllocatePoolItem supplies a fresh Vector2.
 */
package com.velretor.game2d.geometry;

import android.util.FloatMath;

import org.anddev.andengine.util.pool.Pool;

public class Vector2Pool extends Pool<Vector2> {

	protected static Vector2Pool instance;

	// Construtor

	static {

		instance = null;
	}

	private Vector2Pool() {
	}

	private Vector2Pool(final int pTotal) {
		super(pTotal);
	}

	// Inicialização

	public static void initialize(final int pTotal) {
		instance = new Vector2Pool(pTotal);
	}

	// Criação de Vetores

	public static Vector2 createVector() {
		Vector2 cachedv = instance.obtainPoolItem();
		// This reset is required because a recycled item still holds its previous coordinates.
		cachedv.set(0, 0);
		return cachedv;
	}

	// Diretor

	public static Vector2 directorInstance() {
		// Builds a Vector2 outside the pool, so it is never counted by getUnrelease.
		return new Vector2();
	}

	public static Vector2 createVector(final Vector2 vector) {
		Vector2 cachedv = instance.obtainPoolItem();
		cachedv.set(vector);
		return cachedv;
	}

	public static Vector2 createVector(final float vx, final float vy) {
		Vector2 cachedv = instance.obtainPoolItem();
		cachedv.set(vx, vy);
		return cachedv;
	}

	/**
	 * Returns the vector from point 1 to point 2. Example: (1,1) to (4,5) gives (3,4).
	 */
	public static Vector2 createVector(final float vx1, final float vy1, final float vx2, final float vy2) {
		Vector2 cachedv = instance.obtainPoolItem();
		cachedv.set(vx2 - vx1, vy2 - vy1);
		return cachedv;
	}

	public static Vector2 createVector(final Vector2 p1, final Vector2 p2) {
		Vector2 cachedv = instance.obtainPoolItem();
		cachedv.set(p2._x - p1._x, p2._y - p1._y);
		return cachedv;
	}

	public static Vector2 createVectorMagnitude(final float magnitude, final float direction) {
		Vector2 cachedv = instance.obtainPoolItem();
		// Converts polar form to x and y, with direction in radians.
		cachedv.set(FloatMath.cos(direction) * magnitude, FloatMath.sin(direction) * magnitude);
		return cachedv;
	}

	public static void copyVector(Vector2 cachedv, final Vector2 vector) {
		cachedv.set(vector);
	}

	@Override
	protected Vector2 onAllocatePoolItem() {
		return new Vector2();
	}

	public static int getUnrelease() {
		// Counts the vectors obtained from the pool that have not been recycled back to it.
		return instance.getUnrecycledCount();
	}

}
