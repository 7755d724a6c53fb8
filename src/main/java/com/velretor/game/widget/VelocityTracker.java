package com.velretor.game.widget;

/**
 * Touch velocity from the last points added. Only points at most HORIZON ms older than the
 * newest one count; the velocity is the move from the oldest of them to the newest.
 */
public class VelocityTracker {

	private static final int NUM_PAST = 10;
	private static final long HORIZON = 100;

	private final float[] _pastx = new float[NUM_PAST];
	private final float[] _pasty = new float[NUM_PAST];
	private final long[] _pasttime = new long[NUM_PAST];
	/** Slot the next point is written to; the history is a ring. */
	private int _next;
	private int _count;
	private float _xvelocity, _yvelocity;

	public static VelocityTracker obtain() {
		return new VelocityTracker();
	}

	public void addPoint(float x, float y, long time) {
		_pastx[_next] = x;
		_pasty[_next] = y;
		_pasttime[_next] = time;
		_next = (_next + 1) % NUM_PAST;
		if (_count < NUM_PAST) {
			_count++;
		}
	}

	/**
	 * units is the time base in ms, so 1000 gives units per second.
	 */
	public void computeCurrentVelocity(int units) {
		_xvelocity = 0;
		_yvelocity = 0;
		int newest = (_next + NUM_PAST - 1) % NUM_PAST;
		int oldest = newest;
		for (int i = 1; i < _count; i++) {
			int index = (newest + NUM_PAST - i) % NUM_PAST;
			if (_pasttime[newest] - _pasttime[index] > HORIZON) {
				break;
			}
			oldest = index;
		}
		long dt = _pasttime[newest] - _pasttime[oldest];
		// A single point, or points with one time stamp, give no velocity.
		if (dt > 0) {
			_xvelocity = (_pastx[newest] - _pastx[oldest]) * units / dt;
			_yvelocity = (_pasty[newest] - _pasty[oldest]) * units / dt;
		}
	}

	public float getXVelocity() {
		return _xvelocity;
	}

	public float getYVelocity() {
		return _yvelocity;
	}

	public void clear() {
		_next = 0;
		_count = 0;
	}
}
