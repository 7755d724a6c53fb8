/*
 * Collects x,y pairs under a lock on the point array and hands them over in batches. taskSnap
 * copies the pairs into a second array and resets the count, and getSnapPoint and getSnapLength
 * then expose that copy.
 */
package com.velretor.game.utils;

public class PointPool {

	private float[] _points;
	private float[] _temp;
	private int _capacity;
	private int _current;
	private int _templength;
	
	public PointPool(int points) {
		_capacity = points;
		_points = new float[points << 1];
		_temp = new float[points << 1];
	}
	
	public void put(float x, float y) {
		synchronized (_points) {
			// Points past capacity are dropped until the next snapshot.
			if (_current < _capacity) {
				int index = _current << 1;
				_points[index] = x;
				_points[index + 1] = y;
				_current++;
			}
		}
	}
	
	public void taskSnap() {
		synchronized (_points) {
			if (_current > 0) {
				System.arraycopy(_points, 0, _temp, 0, _templength = (_current << 1));
				_current = 0;
			} else {
				_templength = 0;
			}
		}
	}
	
	public float[] getSnapPoint() {
		return _temp;
	}
	
	public int getSnapLength() {
		return _templength;
	}
	
}
