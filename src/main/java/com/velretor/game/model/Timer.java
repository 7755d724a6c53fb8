/*
 * Measures intervals on a TimerContext's game clock rather than wall time, so stopping the clock
 * also stops the timer. The start is taken at construction or recount; elapsed time is the clock
 * minus the start, and remaining time is total minus elapsed, which can go negative.
 */
package com.velretor.game.model;

/**
 * 时间
 */

public class Timer {
	private long _total;
	private long _start = 0;
	private TimerContext _context;

	public Timer(TimerContext context) {
		_context = context;
		_start = _context.getGameTime();
	}
	public Timer(TimerContext context,long total) {
		this(context);
		setTotal( total);
	}

	/**
	 * 重新计时
	 */
	public void recount() {
		_start = _context.getGameTime();
	}
	public long getTimePass(){
		long nano=_context.getGameTime();
		return nano - _start;
	}
	public long getTimeLeft(){
		return _total-getTimePass();
	}

	public void setTimePass(long p){
		_start=_context.getGameTime() - p;
	}

	public long getTotal() {
		return _total;
	}

	public void setTotal(long total) {
		_total = total;
	}
	public void setTotalInSecond(int nsecond) {
		_total = nsecond*1000;
	}
	 
}
