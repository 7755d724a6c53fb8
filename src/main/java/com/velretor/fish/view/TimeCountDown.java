/*
 * Tracks elapsed time against a total. update adds each elapsed amount, and isFinish is true once
 * the total is reached; after that getTimeLeft can be negative.
 */
package com.velretor.fish.view;

public class TimeCountDown {
	private long _timepass;
	private long _total;
	public boolean isFinish() {
		return _timepass >= _total;
	}
	/**
	 * Restarts and keeps the previous total.
	 */
	public void start(){
		_timepass = 0;
	}
	public void start(long total) {
		_timepass = 0;
		_total = total;
	}

	public long getTimeLeft() {
		return _total - _timepass;
	}

	public void update(long cost) {
		System.out.println("TimeCountDown.update():" + cost);
		_timepass += cost;
	}

}
