/*
 * Defines the analytics calls the game makes: start and stop bracket a session, logEvent sends one
 * generic event, and the level methods report level progress.
 */
package com.velretor.api.tracker;

/** 
 * Interface for tracking events with GoogleAnalytics.
 * 
 **/
public interface EventTracker {
	
	//=============================================================
	//	 MANDATORY METHODS
	//=============================================================	
	
	public void start();
	public void stop();
	
	// Generic Log
	public void logEvent(String type, String item, String subType, Long level);

	// Level
	public void logLevelEnter(Long level);
	public void logLevelRetry(Long level);
	/**
	 * Pass, failed and skip carry an elapsed time along with the level.
	 */
	public void logLevelPass(Long level, Long time);
	public void logLevelFailed(Long level, Long time);
	public void logLevelSkip(Long level, Long time);
}
