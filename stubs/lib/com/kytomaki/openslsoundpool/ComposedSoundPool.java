/*
 * Stand-in for the OpenSL sound pool library's ComposedSoundPool (an outside library no registry
 * here serves). Written from the game's calls (game/SoundManagerImpl, fish/SoundAdapter): it hands
 * every call on to android.media.SoundPool, which does the real work. The callers load the coins
 * and shot sounds with the flag true and play those same two through playEffectNative with the
 * flag true, so the flag picks a low-latency path; here both paths are the one SoundPool.
 */
package com.kytomaki.openslsoundpool;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class ComposedSoundPool {

	private final SoundPool _pool;

	@SuppressWarnings("deprecation")
	public ComposedSoundPool(int maxStreams) {
		_pool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
	}

	/** @return the sound id to pass to play */
	public int load(Context context, int resId, boolean nativePath) {
		return _pool.load(context, resId, 1);
	}

	/**
	 * Plays a loaded sound once at the given volume (0 to 1, both channels).
	 *
	 * @return the stream id, 0 if the sound could not be played
	 */
	public int play(int soundId, float volume, boolean nativePath) {
		return _pool.play(soundId, volume, volume, 1, 0, 1f);
	}

	public void release() {
		_pool.release();
	}
}
