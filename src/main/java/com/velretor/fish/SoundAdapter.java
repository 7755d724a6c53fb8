/*
 * Process-wide sound manager. When sound is on, getInstance lazily creates one shared SoundAdapter
 * under a class lock; otherwise it returns the silent manager. releaseInstance releases the shared
 * instance and clears it so the next request builds a new one. The constructor loads every effect
 * into a ComposedSoundPool and sets up the background music player.
 */
package com.velretor.fish;

import android.content.Context;

import com.velretor.game.MusicPlayer;
import com.velretor.game.SoundManager;
import com.velretor.game.SoundManagerImpl;
import com.kytomaki.openslsoundpool.ComposedSoundPool;

public class SoundAdapter extends SoundManagerImpl {
    /**
     * Each SOUND_ constant is a position in the soundres array built in the constructor, and so an
     * index into soundids; the two orders must stay aligned.
     */
    public static final int SOUND_BUBBLE = 0;
    public static final int SOUND_BUTTON = 1;
    public static final int SOUND_CATCH_SEAMAIDEN = 2;
    public static final int SOUND_CHANGE_GUN = 3;
    public static final int SOUND_COINS_ = 4;
    public static final int SOUND_LASER_PROMPT = 5;
    public static final int SOUND_LASER_SHOOT = 6;
    public static final int SOUND_NET_ACTIVE = 7;
    public static final int SOUND_SHOT_ = 8;
    public static final int SOUND_TIP = 9;
    public static final int SOUND_WAVE_1 = 10;
    public static final int SOUND_WAVE_2 = 11;
    public static final int SOUND_ANCHOR_FULL = 12;
    public static final int SOUND_TREASURE = 13;
    public static final int SOUND_TOOL_BOMB = 14;
    public static final int SOUND_TOOL_SHOCK = 15;
    public static final int SOUND_TOOL_BREAD = 16;
    
    /**
     * Volatile so a cleared or newly created instance is seen across threads.
     */
    private static volatile SoundManager INSTANCE;
    
    public static void releaseInstance() {
    	synchronized (SoundAdapter.class) {
    		if (INSTANCE != null) INSTANCE.release();
    		INSTANCE = null;
    	}
    }
    
    /**
     * When open is false, the silent manager from getSilent is returned and the shared instance is
     * neither created nor touched.
     */
    public static SoundManager getInstance(Context context, boolean open) {
    	if (open) {
    		synchronized (SoundAdapter.class) {
    			if (INSTANCE == null) {
    				if (INSTANCE == null) INSTANCE = new SoundAdapter(context);
    			}
    			return INSTANCE;
    		}
    	} else {
    		return getSilent(context);
    	}
    }
    
    public SoundAdapter(Context context) {
        super(6, 12);
        int[] soundres = {R.raw.bubble, R.raw.button, R.raw.catch_seamaiden, R.raw.change_gun, R.raw.coins, 
        		R.raw.laser_prompt, R.raw.laser_shoot, R.raw.net_active, R.raw.shot, R.raw.tip, R.raw.wave_1, R.raw.wave_2, R.raw.anchor_fall, R.raw.treasure_gains, R.raw.tools_bomb, R.raw.tools_shork, R.raw.tools_bread};
        // Holds the application context rather than the caller's, since the instance outlives any
        // single caller.
        _context = context.getApplicationContext();
        _soundPool = new ComposedSoundPool(6);
        soundids = new int[soundres.length];
        for (int i = 0, count = soundres.length; i < count; i++) {
            // The coins and shot effects are loaded with the pool's load flag set to true; every
            // other effect uses false.
            switch (soundres[i]) {
                case R.raw.coins:
                    soundids[i] = _soundPool.load(context, soundres[i], true);
                    break;
                case R.raw.shot:
                    soundids[i] = _soundPool.load(context, soundres[i], true);
                    break;
                default:
                    soundids[i] = _soundPool.load(context, soundres[i], false);
                    break;
            }
        }
        // Background music comes from backmusic.ogg at volume 0.6 on both channels.
        _music = new MusicPlayer(context, "backmusic.ogg");
        _music.setVolume(0.6f, 0.6f);
    }
}
