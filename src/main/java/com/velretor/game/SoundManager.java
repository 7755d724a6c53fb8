/*
 * Silent sound manager: getSilent hands out one shared instance whose methods accept playback
 * requests and do nothing, returning 0 where a stream id is expected.
 */
package com.velretor.game;

import android.content.Context;

public class SoundManager {

	private static SoundManager INSTANCE;

	public static final int SOUND_SILENT = -1;


	public synchronized void start() {

	}

	public synchronized void stop() {

	}

	/**
	 * The context argument is ignored; the first call creates the instance under the class lock
	 * and later calls return the same one.
	 */
	public static SoundManager getSilent(Context context) {
		synchronized (SoundManager.class) {
			if (INSTANCE == null) {
				if (INSTANCE == null)
					INSTANCE = new SoundManager();
			}

			return INSTANCE;
		}

	}

	public void release() {

	}

	public synchronized void playBackground() {

	}


	public synchronized void endBackground() {

	}



	public void playEffectNative(int resId) {

	}

	public int playEffectSyn(int resId, boolean loop) {
		return 0;
	}

	public int loopEffect(int resId) {
		return 0;
	}

	public void stopEffect(int id) {

	}

	public void pauseEffect(int id) {

	}

	public void playEffect(int index) {

	}

	public synchronized void playEffect(int index, SoundCallback callback) {

	}


	/**
	 * Receives a stream id from a caller; the playEffect here never invokes it.
	 */
	public interface SoundCallback {
		void setStreamID(int id);
	}
}
