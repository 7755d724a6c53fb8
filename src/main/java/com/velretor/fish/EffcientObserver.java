/*
 * Keeps a rolling sum of the last 75 frame values in a circular array and reports whether more
 * than 75 samples have arrived with that sum below 3000, which is an average under 40 each.
 */
package com.velretor.fish;

import java.util.Arrays;

/**
 * Quan sat hieu suat 
 *
 */
public class EffcientObserver {
	private static final int INDEX = 75;
	private static final long TARGET = 3000;
	private long[] _array = new long[INDEX];
	private int _index;
	private long _total;
	private int _count;
	
	public void stat(long frame) {
		_total += frame;
		if (_index < INDEX-1) {
			_total -= _array[_index];
			_array[_index] = frame;
			_index++;
		} else {
			// Writing the last slot also wraps _index back to zero.
			_total -= _array[INDEX-1];
			_array[INDEX-1] = frame;
			_index = 0;
		}
		_count++;
	}
	
	public boolean isFastEnough() {
		return _count > INDEX && _total < TARGET;
	}
	
	public boolean countLongEnough(int total) {
		return _count > total;
	}
	
	public void reset() {
		_total = 0;
		_index = 0;
		_count = 0;
		Arrays.fill(_array, 0);
	}
}
