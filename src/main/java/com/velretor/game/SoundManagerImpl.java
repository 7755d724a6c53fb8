/*
 * Plays sound effects from a background thread that reads a fixed ring of preallocated
 * SoundRequest slots, and drives a background MusicPlayer. Callers add requests through the
 * synchronized playEffect methods. The thread started by start() checks the volatile _newlyadded
 * flag every 10 ms, drains the ring and plays each request through playEffectSyn on the
 * ComposedSoundPool. init must run before any effect plays, because it loads the effects and fills
 * soundids, whose positions are the indexes that requests carry. stop() and release() end the
 * thread, and release() then frees the pool and the player.
 */
package com.velretor.game;

import android.content.Context;
import android.util.Log;

import com.kytomaki.openslsoundpool.ComposedSoundPool;

public class SoundManagerImpl extends SoundManager implements Runnable {
    /**
     * Timeout in milliseconds for each of the two joins in coreStop.
     */
    public static final int RADIO = 100;

    protected Context _context;
    protected ComposedSoundPool _soundPool;
    protected MusicPlayer _music;
    /**
     * Pool sound IDs indexed by the effect index that requests carry; init fills it.
     */
    protected int[] soundids = null;
    protected volatile Thread soundThread;
    protected boolean running = false;
    protected float volume = 1.0f;
    private boolean interrupt = false;

    protected int _size;
    protected SoundRequest[] _array;
    /**
     * _next is the slot the next request is written to, and only the synchronized producers
     * advance it; _oldest is the next slot the sound thread plays, advanced only by run and reset
     * by clear.
     */
    protected volatile int _next;
    protected int _oldest;

    protected int maxSound;
    private boolean debug = false;
    /**
     * Each enqueue sets this flag and the sound thread clears it before draining, so a request
     * added mid-drain still triggers another pass.
     */
    private volatile boolean _newlyadded;

    public SoundManagerImpl(int maxSound, int queueSize) {
        this.maxSound = maxSound;
        // One slot always stays empty to tell a full ring from an empty one, so queueSize + 1
        // slots hold queueSize pending requests; for example, queueSize 8 gives 9 slots.
        _size = queueSize + 1;
        _array = new SoundRequest[_size];
        for (int i = 0; i < _size; i++) {
            _array[i] = new SoundRequest();
        }
        clear();
    }

    protected boolean empty() {
        return _next == _oldest;
    }

    protected boolean full() {
        return ((_next + 1) % _size) == _oldest;
    }

    private void clear() {
        _oldest = 0;
        _next = 0;
    }

    public void init(Context context, int[] effectIds, String bgsound, int maxSound) {
        _context = context.getApplicationContext();
        int count = effectIds.length;

        // The maxSound argument here sizes the pool; the field set in the constructor separately
        // caps the plays per drain.
        _soundPool = new ComposedSoundPool(maxSound);
        soundids = new int[count];

        for (int i = 0; i < count; i++) {
            soundids[i] = _soundPool.load(context, effectIds[i], false);
        }

        _music = new MusicPlayer(context, bgsound);
    }

    @Override
    synchronized public void playEffect(int length, SoundCallback soundCallback) {
        // Index -1 is ignored, and a request that arrives while the ring is full is dropped
        // without notice.
        if (length == -1 || full()) {
            return;
        }
        // Slots are reused in place instead of allocated, so every field of the slot is
        // overwritten here.
        SoundRequest effect = _array[_next];
        effect._effectIndex = length;
        effect._callback = soundCallback;
        effect._native = false;
        _next = (_next + 1) % _size;
        _newlyadded = true;
    }

    @Override
    public void playEffect(int length) {
        playEffect(length, null);
    }

    @Override
    synchronized public void playEffectNative(int index) {
        if (index == -1 || full()) {
            return;
        }
        SoundRequest effect = _array[_next];

        effect._effectIndex = index;
        effect._native = true;
        effect._callback = null;
        _next = (_next + 1) % _size;
        _newlyadded = true;
    }

    @Override
    public int playEffectSyn(int index, boolean useNative) {
        int result = 0;
        if (index == -1) {
            return result = 0;
        }

        // Runs on the caller's thread; index must be a position in the effectIds array given to
        // init.
        int id = soundids[index];
        result = _soundPool.play(id, volume, useNative);
        if (debug) {
            Log.d("playEffectSyn", "id:" + result);
        }
        return result;
    }

    @Override
    synchronized public void endBackground() {
        _music.stop();
    }

    @Override
    synchronized public void playBackground() {
        _music.play();
    }

    @Override
    public void release() {
        stop();
        _soundPool.release();
        _music.release();
    }

    @Override
    synchronized public void start() {
        // Stops any running thread first so that only one consumer drains the ring, then empties
        // it so stale requests are not played.
        if (soundThread != null) {
            coreStop();
        }
        clear();
        interrupt = false;
        soundThread = new Thread(this);
        soundThread.start();
    }

    private void coreStop() {
        Thread temp = soundThread;
        if (null != temp) {
            // First asks the loop to exit through the flag and waits up to 100 ms, then interrupts
            // a thread that is still sleeping and waits another 100 ms.
            interrupt = true;
            try {
                temp.join(RADIO);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            temp.interrupt();
            try {
                temp.join(RADIO);
            } catch (InterruptedException e) {
                Log.e("com.droidhen.game", "SoundManager not stop successfully.");
            }
        }
        soundThread = null;
    }

    @Override
    synchronized public void stop() {
        coreStop();
    }

    @Override
    public void run() {
        int playQuantum = 0;
        while (!interrupt) {
            if (Thread.interrupted()) {
                break;
            }
            if (_newlyadded) {
                _newlyadded = false;
                playQuantum = 0;
                // playQuantum counts every request in this drain, and only requests while the
                // count stays below maxSound are played; the rest are dequeued silently. With
                // maxSound 4 and six queued requests, the first three play and the other three are
                // dropped.
                while (!empty()) {
                    SoundRequest request = _array[_oldest];
                    playQuantum++;
                    if (playQuantum < maxSound) {
                        int streamID = playEffectSyn(request._effectIndex, request._native);
                        SoundCallback callback = request._callback;
                        if (callback != null) {
                            callback.setStreamID(streamID);
                        }

                    }
                    // Advancing _oldest after the slot is read hands that slot back to producers.
                    _oldest = (_oldest + 1) % _size;
                }
            } else {
                try {
                    // Checks for new requests every 10 ms; an interrupt during the sleep ends the
                    // loop.
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
        }
    }
}
