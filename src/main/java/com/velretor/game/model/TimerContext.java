/*
 * Keeps the accumulated game time in milliseconds that Timer instances read; subclasses advance
 * _totalTime and _prev. load and save persist only _totalTime, as one long through ByteUtil; _prev
 * is not stored.
 */
package com.velretor.game.model;

import com.velretor.fish.archive.ISerializable;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TimerContext implements ISerializable{
	protected long _prev;
	protected long _totalTime;
	public Timer createTimer(){
		return new Timer(this);
	}
	public Timer createTimer(long total){
		return new Timer(this,total);
	}
	@Override
	public void load(InputStream is) throws IOException {
		_totalTime=ByteUtil.readLong(is);
	}
	@Override
	public void save(OutputStream os) throws IOException {
		ByteUtil.writeLong(_totalTime, os);
	}
	public long getGameTime(){
		return _totalTime;
	}
	public void resetTimer(){
		_totalTime=0;
	}
}
