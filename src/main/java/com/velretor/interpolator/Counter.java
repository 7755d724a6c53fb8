package com.velretor.interpolator;

/**
 * _fvalue is an offset in [0, _range) from _min, or from _max when _flip is set, so a counter
 * built with min > max counts down. Example: min 10, max 0 starts at 10 and reads 7 after
 * advancing 3.
 */
public class Counter {

	protected float _min;
	protected float _max;
	protected boolean _flip;
	
	protected float _range;
	protected float _speed;
	
	protected float _fvalue;
	
	protected int _count;
	protected boolean _finish;
	
	// Constructor ---------------------------------------------------------------
	
	protected Counter () {
		_count = -1;
		_finish = false;		
	}
	
	public Counter (float min, float max, float stepsPerMS, float start) {
		init(min, max, stepsPerMS, start);
	}
	
	public Counter (float min, float max, float stepsPerMS) {
		init(min, max, stepsPerMS, min);
	}

	public Counter (float min, float max, float stepsPerMS, float start, int count) {
		init(min, max, stepsPerMS, start, count);
	}
	
	// Initializations -----------------------------------------------------------
	
	public void init (float min, float max, float stepsPerMS, float start) {
		init(min, max, stepsPerMS, start, -1);
	}
	
	public void init (float min, float max, float stepsPerMS) {
		init(min, max, stepsPerMS, min, -1);
	}

	public void initRangeSpeedCount (float min, float max, float stepsPerMS, int count) {
		init(min, max, stepsPerMS, min, count);
	}

	/**
	 * Sets the range {@link #_min,_max} keeping the same current start and speed.
	 * @param min Min range of counter.
	 * @param max Max range of counter.
	 */
	public void setRange (float min, float max) {
		setCoreRange (min, max);
		// getValue is read after the new bounds are set, so setValue maps it back to the same
		// offset, wrapped into the new range. _finish is cleared unless the new range is empty.
		setValue(getValue());
	}
	

	/**
	 * Initializing all at once. Should be use for new object constructs.
	 * This can not be used as a fast Reset or Restart.
	 * **If {@link #_max} = {@link #_min}, Counter wont have a range. There will be no calculation in any function call.
	 * @param min Min range of counter.
	 * @param max Max range of counter.
	 * @param stepsPerMS Increase of internal counter every millisecond. If {@code stepsPerMS < 0} it will be inverted into {@code -stepsPerMS}.
	 * @param start Internal counter will be initialized with this value.
	 * @param count Count will reset every iteration of Counter and stops the increase after the limit. 
	 * <br> **if ({@code count == -1 || count < 0}) Loops infinitely.
	 */
	public void init (float min, float max, float stepsPerMS, float start, int count) {
		// Order matters: setValue needs _range and _flip from setCoreRange, and setCount clears
		// _finish before the range check sets it again.
		setCount(count);
		setSpeed(stepsPerMS);
		setCoreRange (min, max);
		setValue(start);
		if (_range == 0f)
			_finish = true;
		else
			_finish = false;	
	}
	
	/**
	 * Sets a brand new range for counter.
	 * @param min Counter range min.
	 * @param max Counter range max.
	 */
	private void setCoreRange (float min, float max) {
		if (min > max) {
			_min = max;
			_max = min;
			_flip = true; // Diferencia os modos !THIS IS ESSENCIAL!
			_range = min - max;
		} else {
			_min = min;
			_max = max;
			_flip = false; // Diferencia os modos !THIS IS ESSENCIAL!
			_range = max - min;
		}
		if (_range == 0f)
			_finish = true;
		else 
			_finish = false;
	}
	
	/**
	 * Set the new loop count.<br>
	 * @note If was already on count limit, <b>counter will start counting again</b>.
	 * @param count Count will reset every iteration of Counter and stops the increase after the limit. 
	 * Infinite Loops if {@code count == -1}
	 */
	public void setCount(int count) {
		// Any negative count becomes -1, which update treats as looping forever.
		_count = (count < 0) ? -1 : count;
		_finish = false;	
	}
	
	// Setters GET ---------------------------------------------------------------
	
	/**
	 * Return current internal float value.
	 * @return <p><b><tt>Float</tt></b> frame value.</p>
	 */
	public float getValue () {
		return (_flip) ? _max - _fvalue : _fvalue + _min;
	}
	
	// Setters SET ---------------------------------------------------------------
	
	/**
	 * Sets custom internal counter.
	 * @param v Custom value.
	 */
	public void setValue (float v) {
		if (_range == 0)
			_fvalue = 0f;
		else {
			float f = (_flip) ? _max - v : v - _min;
			// Wraps into [0, _range). With min 0 and max 10, -3 becomes 7 and 25 becomes 5. A
			// value equal to max wraps to 0.
			f %= _range;
			if (f < 0)
				f += _range;
			_fvalue = f;
		}	
	}
	
	// Resetters -----------------------------------------------------------------
	
	public void moveToStart () {
		setValue(_min);
	}
	
	public void restart () {
		restart(_min, -1);
	}
	
	public void restart (float start) {
		restart(start, -1);
	}
	
	/**
	 * Moves the internal counter to the given value and resumes counting.
	 * The count argument is not applied; use {@link #setCount(int) Count} to change it.
	 * @param start New internal counter value.
	 * @param count Not used.
	 */
	public void restart (float start, int count) {
		setValue(start);	
		// _count is not refilled here, so a finished limited counter only gets what is left of its
		// count.
		if (_range == 0)
			_finish = true;
		else 
			_finish = false;
	}
	
	public void restart (float start, float speed, int count) {
		setSpeed(speed);
		setValue(start);
		setCount(count);
		if (_range == 0)
			_finish = true;
		else 
			_finish = false;
	}
	
	// Operations ----------------------------------------------------------------
	
	/**
	 * Affect update and counting to internal counter.
	 * This method must be called every game step (Every Update())
	 * @param tickStepMs Time steps from last update in Milliseconds. (Negative or Zero tickStepMs wont have any forward effect).
	 */
	public void update (float tickStepMs) {
		if (!_finish) {
			if (_range == 0) {
				_fvalue = 0f;
				_finish = true;
			} 
			else if (_count == -1) {
				// Infinite Count
				_fvalue = (_fvalue + _speed * tickStepMs) % _range;
			}
			else {
				// Limited Count
				float v = _fvalue + _speed * tickStepMs;
				// One call can cross i whole laps, and each lap uses one count. The counter
				// finishes only when the laps exceed the remaining count, keeping the wrapped
				// remainder in _fvalue. Example: range 10, count 1, offset 8, advance 5 gives
				// offset 3 and count 0. The next wrap finishes.
				if (v >= _range) {
					int i = (int) (v / _range);
					_fvalue = v - i * _range;
					int c = _count - i;
					if (c < 0) {
						_finish = true;
					} else {
						_count = c;
					}
				} else {
					_fvalue = v;
				}	
			}
		}
	}
	
	// Speed ---------------------------------------------------------------------
	
	/**
	 * Sets the speed of internal counting.
	 * @param stepsPerMS Speed of internal counting. If ({@code stepsPerMS < 0}) it's going to be inverted to {@code -stepsPerMS}.
	 */
	public void setSpeed (float stepsPerMS) {
		// The sign is dropped; direction comes from _flip instead.
		_speed = (stepsPerMS < 0) ? -stepsPerMS : stepsPerMS;
	}
	
	// Status --------------------------------------------------------------------
	
	public boolean isFinish () {
		return _finish;
	}

}
