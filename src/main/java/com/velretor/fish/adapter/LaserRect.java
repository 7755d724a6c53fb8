/*
 * Beam-shaped rectangle, rotated by theta and moved to x, y, that tests whether a fish's bounds
 * touch it.
 */
package com.velretor.fish.adapter;

import com.velretor.fish.fishes.Fish;
import com.velretor.game2d.geometry.Rectangle;

public class LaserRect extends Rectangle {

	private float _halfwidth;

	private float _length;

	public LaserRect(float halfwidth) {
		_halfwidth = halfwidth;
	}

	public void init(float x, float y, float theta, float length) {
		super.init(2.0f * _halfwidth, length, _halfwidth, 0, 0, 0);
		identity();
		rotate(theta);
		translate(x, y);
		_length = length;
	}

	/**
	 * Maps the fish centre into the beam's local frame, where x runs across the beam around 0 and
	 * y runs along it from 0, then tests against the rectangle grown by the fish's extent on every
	 * side.
	 */
	public boolean testAABB(Fish f) {
		float[] p = inverseTrans(f._x, f._y);
		float max = f.getAABBMax();
		return !(p[0] < -_halfwidth - max) && !(p[0] > _halfwidth + max) && !(p[1] < -max) && !(p[1] > _length + max);
	}

}
