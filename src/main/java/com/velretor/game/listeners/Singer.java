/*
 * Keeps a separate stamp per key in an array whose size is set by the constructor, four by
 * default. A key outside 0..size-1 throws ArrayIndexOutOfBoundsException.
 */
package com.velretor.game.listeners;

public class Singer implements ISigner
{
	public Singer(int interest)
	{
		_tstamps = new long[interest];
	}
	public Singer()
	{
		_tstamps = new long[4];
	}
	@Override
	public long getTimeStamp(int key)
	{
		return _tstamps[key];
	}

	@Override
	public void setTimeStamp(int key, long tstamp)
	{		
		_tstamps[key] = tstamp;
	}

	@Override
	public int getSingerID()
	{
		return _tstampsid;
	}
	protected int _tstampsid;
	protected long[] _tstamps;

}
