package com.velretor.fish.target;

import com.velretor.game.utils.RandomUtil;

public class RepeatCircle extends CircleTarget {

	// 重复的次数，-1表示无限重复
	private int _count = -1;
	// 允许的误差范围。每次扭头的时候，目标角度都会加上一个随机的误差，这样才会显得自然
	private float _err;
	// 向左、向右摆动的角度
	private float _left;
	private float _right;
	// 剩余的持续时间
	private float _nextBev;

	@Override
	public boolean isFinish() {
		// The count starts at -1 and never reaches 0 on its own, so with unlimited repeats only
		// the lasting time ends the behaviour.
		return _nextBev <= 0 || _count == 0;
	}

	@Override
	public void onObtain() {
		super.onObtain();
		// Pooled instances are reused, so the repeat limit from the previous use must be cleared
		// back to unlimited.
		_count = -1;
	}

	/**
	 * 重复摆动
	 *
	 * @param current
	 *            当前角度
	 * @param left
	 *            向左摆动的角度
	 * @param right
	 *            向右摆动的角度
	 * @param err
	 *            误差
	 * @param speed
	 *            速度
	 * @param leftfirst
	 *            先向左摆还是向右摆
	 */
	public void reset(float current, float left, float right, float err, float speed, boolean leftfirst) {
		_left = left;
		_right = right;
		_err = err;
		_speed = speed;
		_finish = false;
		_count = -1;
		if (leftfirst) {
			_target = current - left;
			_ccw = false;
			_offset = left;
		} else {
			_target = current + right;
			_ccw = true;
			_offset = right;
		}
	}

	/**
	 * 摆动一定的次数，每摆一次计一次
	 *
	 * @param current
	 *            当前角度
	 * @param left
	 *            向左摆动的角度
	 * @param right
	 *            向右摆动的角度
	 * @param err
	 *            误差
	 * @param speed
	 *            速度
	 * @param leftfirst
	 *            先向左摆还是向右摆
	 * @param count
	 *            摆动的次数
	 */
	public void reset(float current, float left, float right, float err, float speed, boolean leftfirst,
			int count) {
		reset(current, left, right, err, speed, leftfirst);
		_count = count;
	}

	@Override
	public void update(float stride) {
		super.update(stride);
		if (_finish) {
			// Every swing after the first spans the full left + right range plus a random error
			// within ±err/2. For example, left 20, right 30 and err 10 give 45 to 55.
			_offset = _err * RandomUtil.randomRange(-0.5f, 0.5f) + _left + _right;
			// The new target moves against the direction just finished, and _ccw flips, so the
			// fish swings back the other way.
			if (_ccw) {
				_target -= _offset;
			} else {
				_target += _offset;
			}
			_ccw = !_ccw;
			_finish = false;

			// Only a positive count is decreased, so -1 stays unlimited.
			if (_count > 0) {
				--_count;
			}
		}
		_nextBev -= stride;
	}

	public void set(RepeatCircle ct) {
		super.set(ct);
		_count = ct._count;
		_err = ct._err;
		_left = ct._left;
		_nextBev = ct._nextBev;
		_right = ct._right;
	}

	public void setLasting(long ms) {
		// Converts milliseconds into stride units at 50 ms each, so 1000 ms becomes 20.
		_nextBev = ms / 50.0f;
	}
}
