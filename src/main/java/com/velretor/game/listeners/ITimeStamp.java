package com.velretor.game.listeners;

/**
 * A time stamp that signers and callers compare against
 * to find out whether something has changed.
 */
public interface ITimeStamp
{
	long getTimeStamp();
	
	void setTimeStamp(long tstamp);
	
	/**
	 * The signer form may also store the current stamp in the signer, as TimeStamp does.
	 */
	boolean isExpired(ISigner sign);
	
	boolean isExpired(long last);
}
