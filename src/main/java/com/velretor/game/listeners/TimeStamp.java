/*
 * Version marker set to the current time on creation and by resign. Callers either compare a saved
 * value through isExpired(long), or pass a signer to isExpired(ISigner), which also copies the
 * current stamp into that signer under _tstampKey.
 */
package com.velretor.game.listeners;

public class TimeStamp implements ITimeStamp
{
	public TimeStamp()
	{
		resign();
	}
	public long getTimeStamp()
	{
		return _timestamp;
	}

	public boolean isExpired(long last)
	{		
		return last != _timestamp;
	}
	
	public void resign()
	{
		setTimeStemp(System.currentTimeMillis());
	}
	
	public void setTimeStemp(long timestamp)
	{
		_timestamp = timestamp;
	}
	
	protected long _timestamp;
	protected int _tstampKey;
	
	@Override
	public void setTimeStamp(long tstamp)
	{
		_timestamp = tstamp;
	}

	
	/**
	 * Example: stamp 500 and signer holding 0 returns true and writes 500 into the signer. The
	 * next call returns false until the stamp changes.
	 */
	@Override
	public boolean isExpired(ISigner sign)
	{
		long t = sign.getTimeStamp(_tstampKey);
		if (t != _timestamp)
		{
			sign.setTimeStamp(_tstampKey, _timestamp);
			return true;
		}
		return false;
	}

}
