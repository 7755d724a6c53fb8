/*
 * Stores the last time stamp seen per key. TimeStamp.isExpired(ISigner) reads and updates it, so a
 * change is reported once per signer.
 */
package com.velretor.game.listeners;

public interface ISigner
{
	long getTimeStamp(int key);
	
	void setTimeStamp(int key, long tstamp);
	
	int getSingerID();
}
