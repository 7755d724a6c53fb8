/*
 * Tracks one value three ways: _real is the actual amount, _target is where the display heads,
 * kept at or below _real, and _show is the displayed number. update() raises _show toward _target
 * in steps. cost applies to all three fields, while addReal changes only _real.
 */
package com.velretor.store;

public class NumIncrease {
	public int _target;
	public int _real;
	public int _show;
	private float _increasetime;
	private float _radio = 1.5f;

	public NumIncrease(int init) {
		this.init(init);
	}

	public void init(int p) {
		this._real = p;
		_show = _real;
		_target = _real;
	}

	public void addDirectly(int p) {
		this._real += p;
		this._show += p;
		this._target += p;
		if (_target >= _real || this._target < 0) {
			this._target = _real;
		}
	}

	public void addTarget(int p) {
		this._target += p;
		if (_target > _real) {
			this._target = _real;
		}
	}

	public void addReal(int p) {
		this._real += p;
	}

	public void cost(int p) {
		this._real -= p;
		this._show -= p;
		this._target -= p;
	}

	public int getReal() {
		return this._real;
	}

	public boolean isDirty() {
		return this._target < this._real;
	}

	public void synTarget() {
		this._target = this._real;
	}

	/**
	 * Steps once per 1.5 accumulated time units. A gap above 6 grows by a fifth rounded down, so a
	 * gap of 10 adds 2; otherwise the step adds 1. Returns true while catching up.
	 */
	public boolean update(float timestride) {
		if (_show < _target) {
			_increasetime += timestride;
			if (_increasetime >= _radio) {
				_increasetime -= _radio;
				int gap = _target - _show;
				if (gap > 6) {
					int temp = (int) Math.floor(gap * 0.2f);
					_show += temp;
				} else {
					_show += 1;
				}
			}
			return true;
		}
		return false;
	}

	public int getShow() {
		return _show;
	}

	public void increase(int bonus) {
		this._real += bonus;
		this._target += bonus;
		if (_target > _real) {
			_target = _real;
		}
	}
}
