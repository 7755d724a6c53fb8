/*
 * Abstract base for game scenes: subclasses implement update, render, touch handling, load/destroy
 * and the lifecycle hooks, while this class keeps the context, the pause flags and a small
 * timestamp table. pause and resume forward to the context before calling onPause/onResume.
 * onTimePass accumulates elapsed time into the timer fields inherited from TimerContext.
 */
package com.velretor.game;

import android.view.MotionEvent;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.AdapterWrapper;
import com.velretor.game.listeners.ISigner;
import com.velretor.game.model.AbstractContext;
import com.velretor.game.model.TimerContext;
import com.velretor.game.ui.IVisiableComp;

import javax.microedition.khronos.opengles.GL10;

public abstract class IGameAdapter<E extends AbstractContext> extends TimerContext implements ISigner,
        IVisiableComp<GameContext> {

    public int _id = -1;

    /**
     * The timestamp table has eight slots, so ids 0 to 7 are valid for get/setTimeStamp and larger
     * ids throw ArrayIndexOutOfBoundsException.
     */
    public IGameAdapter(final E context, final int id) {
        _id = id;
        _context = context;
        _tstamps = new long[8];
    }

    public static final int EVENT_FINISH = 0;
    public static final int EVENT_FIRSTRUN = 1;

    protected int _status = EVENT_FINISH;

    protected AdapterWrapper.AdapterCallBack<E> _callback;

    protected E _context = null;

    /**
     * Set by pause and not cleared by resume in this class, unlike _pause, which isPaused reports.
     */
    protected boolean _isPaused;

    private boolean _pause;

    /*--- for timer ---*/

    protected long[] _tstamps;

    protected int _tstampsid;

    /**
     * Synchronized with resume so that the flag, context and hook updates of one call do not
     * interleave with the other.
     */
    public synchronized void pause() {
        this._isPaused = true;
        this._pause = true;
        this._context.pause();
        onPause();
    }

    public synchronized void resume() {
        this._pause = false;
        this._context.resume();
        onResume();
    }

    public boolean isPaused() {
        return _pause;
    }

    @Override
    public abstract void update(final GameContext gameContext);

    @Override
    public abstract void render(final GL10 gl);

    @Override
    public abstract boolean onTouch(final float x, final float y, final MotionEvent motionEvent);

    @Override
    public abstract void onChange(final float width, final float height);

    @Override
    public abstract int onLoad(final GameContext context, final int[] ids);

    public abstract void onStop();

    public abstract void onResume();

    public abstract void onPause();

    @Override
    public abstract int onDestroy(final GameContext context, final int[] ids);

    public void onTimePass(final long step) {
        // After each step _prev equals the new total; a 16 ms step from 100 makes both 116.
        _totalTime += step;
        _prev = _totalTime;
    }

    /**
     * Starting a scene restarts its timer through the inherited resetTimer.
     */
    public void onStart() {
        resetTimer();
    }

    @Override
    public void invalid() {
    }

    public void saveToContext(final E context) {

    }

    public void loadFromContext(final E context) {

    }

    @Override
    public long getTimeStamp(final int id) {
        return _tstamps[id];
    }

    @Override
    public void setTimeStamp(final int id, final long tstamp) {
        _tstamps[id] = tstamp;
    }

    @Override
    public int getSingerID() {
        return _tstampsid;
    }

}
