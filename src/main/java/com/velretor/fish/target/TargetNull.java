/*
 * A goal that is always finished and does nothing; Target.NULL shares one instance, so recycle
 * does nothing.
 */
package com.velretor.fish.target;

import com.velretor.fish.fishes.Fish;

public class TargetNull extends Target {

	public TargetNull() {
		_type = TYPE_MOVEMENT;
	}

	@Override
	public void update(float stride) {
	}

	@Override
	public void move(Fish fish, float stride) {
	}

	@Override
	public boolean isFinish() {
		return true;
	}

	@Override
	public void recycle() {
		// NOTHING
	}
}
