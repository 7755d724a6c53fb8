/*
 * Interpolates a single float linearly from start to end as progress goes from 0 to 1. apply does
 * nothing, so callers read getValue after each update. The reset overloads change the endpoints,
 * and optionally the lasting, then rewind the timeline and the value to start.
 */
package com.velretor.fish.ui.anima.commons;

import com.velretor.fish.ui.anima.Anima;
import com.velretor.game.drawable.AbstractDrawable;

/**
 * 线性动画控制器
 * 
 */
public class LinerAnima extends Anima {
    protected float _start;
    protected float _end;
    protected float _value;

    public LinerAnima(float start, float end, float lasting) {
        super(lasting);
        _value = _start = start;
        _end = end;
    }

    @Override
    public void updateTo(float percent) {
        // For start 10, end 20 and percent 0.25 the value is 12.5.
        _value = _start + (_end - _start) * percent;
    }

    @Override
    public void apply(AbstractDrawable target) {
    }

    public float getValue() {
        return _value;
    }

    private void init(float start, float end, float lasting) {
        _start = start;
        _end = end;
        _lasting = lasting;
    }

    private void init(float start, float end) {
        _start = start;
        _end = end;
    }

    @Override
    public void reset() {
        super.reset();
        _value = _start;
    }

    public void reset(float start, float end) {
        // Keeps the current lasting.
        init(start, end);
        reset();
    }

    public void reset(float start, float end, float lasting) {
        init(start, end, lasting);
        reset();
    }

}
