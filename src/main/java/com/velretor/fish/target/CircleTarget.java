/*
 * Turns a fish's heading through a set angle: reset stores the final angle and the remaining
 * sweep, update shrinks the sweep each step, and move writes the current angle to the fish.
 */
package com.velretor.fish.target;

import com.velretor.fish.fishes.Fish;
import com.velretor.game.utils.MathUtil;

/** 圆周一个角的目标。比如 摇头摆尾 的动作 */
public class CircleTarget extends Target {

	// 扭头的方向与速度
	public boolean _ccw;
	public float _speed;

	@Override
	public boolean getDirection() {
		return !_ccw;
	}

	/**
	 * @param current 当前角度
	 * @param offset 扭动的角度，正负决定扭动的方向
	 * @param speed 速度
	 */
	public void reset(float current, float offset, float speed) {
		_finish = false;
		_speed = speed;
		_target = current + offset;
		// Wraps the end angle; for example, current 170 and offset 30 give 200, then (380 % 360) -
		// 180 = -160.
		_target = (_target + 180) % 360 - 180;
		if (offset > 0) {
			_ccw = true;
			_offset = offset;
		} else {
			_ccw = false;
			_offset = -offset;
		}
	}

	@Override
	public void update(float stride) {
		if (!_finish) {
			// The remaining sweep drops by speed times stride, and reaching zero marks the turn
			// done.
			float o = _offset - _speed * stride;
			_offset = o;
			if (o <= 0) {
				_finish = true;
				_offset = 0;
			} else {
				_offset = o;
			}
		}
	}


	@Override
	public void move(Fish fish, float stride) {
		update(stride);
		fish._degree = MathUtil.getHalveDegree(getTarget());
	}

	public void set(CircleTarget ct) {
		super.set(ct);
		_ccw = ct._ccw;
		_speed = ct._speed;
	}

	protected float getTarget() {
		float f = _target;
		return (_ccw ? -_offset : _offset) + f;
	}

	protected float getTargetR() {
		return (float) Math.toRadians(getTarget());
	}
}
