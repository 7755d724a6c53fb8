package com.velretor.interpolator;

/**
 * The float range is one unit wider than the int range so each integer gets an equal share after
 * rounding. 0..3 counts over [0,4), and values from 3.5 up round to 4, which folds back to 0.
 */
public class IntCounter extends Counter {

	protected int _irange;
	
	protected int _imin;
	protected int _imax;
	protected int _ivalue;
	

	// Constructor ---------------------------------------------------------------
	
	public IntCounter (int min, int max, float stepsPerMS) {
		initI (min, max, stepsPerMS, min, -1);
	}
	
	public IntCounter (int min, int max, float stepsPerMS, int start) {
		initI (min, max, stepsPerMS, start, -1);
	}

	public IntCounter(int min, int max, float stepsPerMS, int start, int frameLimit) {
		initI (min, max, stepsPerMS, start, frameLimit);
	}
	
	// Initializations -----------------------------------------------------------
	
	/**
	 * Initializing all at once. Should be use for new object constructs.
	 * This can not be used as a fast Reset or Restart.
	 * *Note: STRICTLY RANGE.
	 * @param min Min range of counter.
	 * @param max Max range of counter.
	 * @param stepsPerMS Increase of internal counter every millisecond. If ({@code stepsPerMS < 0}) it will forced to take absolute value of {@code stepsPerMS}
	 * @param start Internal counter will be initialized with this value.
	 * @param count Count will reset every iteration of Counter and stops the increase after the limit. 
	 * <br> *if ({@code count == -1 || count < 0}) Loops infinitely.
	 */
	public void initI (int min, int max, float stepsPerMS, int start, int count) {
		_irange = Math.abs(min - max);
		if (min > max) {
			_imin = max;
			_imax = min;
			init(max - 1, min, stepsPerMS, min, count);
			// Set after init, because init's range setup overwrites _flip.
			_flip = true;
		}
		else {
			_imin = min;
			_imax = max;
			init(min, max + 1, stepsPerMS, min, count);
		}
		// Set once the range and direction are final, so start maps to its own offset.
		setValue(start);
	}
	
	@Override
	public void setValue (float v) {
		super.setValue(v);
		int iv = Math.round(_fvalue);
		// Rounds the offset to the nearest integer. Anything above _irange wraps to 0, since the
		// top half unit belongs to the first value.
		_ivalue = (iv > _irange) ? 0 : iv;
	}
	
	@Override
	public void update(float tickStepMs) {
		super.update(tickStepMs);
		int iv = Math.round(_fvalue);
		_ivalue = (iv > _irange) ? 0 : iv;
	}
	
	// Setters GET ---------------------------------------------------------------
	
	public int getIntValue () {
		// _ivalue is an offset from _imin, or from _imax when the counter counts down.
		return (_flip) ? _imax - _ivalue : _ivalue + _imin;
	}
	
	public void setRangeI (int min, int max) {
		_irange = Math.abs(min - max);
		if (min > max) {
			_imin = max;
			_imax = min;
			// As in initI, the float range is widened by one unit beyond the int range.
			setRange(min, max - 1);
		}
		else {
			_imin = min;
			_imax = max;
			setRange(min, max + 1);
		}
	}
	
	public int getMaxValueI() {
		return _imax;
	}
	
	public int getMinValueI() {
		return _imin;
	}
}
