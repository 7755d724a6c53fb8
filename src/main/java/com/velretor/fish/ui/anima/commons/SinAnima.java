/*
 * Runs a linear value from start to end and maps it through sin(value) * param + base into
 * _offset. For start 0, end pi, param 2 and base 1, progress 0.5 gives value pi/2 and offset 3.
 */
package com.velretor.fish.ui.anima.commons;

import android.util.FloatMath;

/**
 * y=sin(x)+c动画控制器
 * 
 */
public class SinAnima extends LinerAnima {
    protected float _base;
    protected float _param;
    protected float _offset;

    public SinAnima(float start, float end, float base, float param, float lasting) {
        super(start, end, lasting);
        _base = base;
        _param = param;
        // Sets the offset for the start value so it holds a value before the first update.
        _offset = FloatMath.sin(_start) * _param + _base;
    }

    @Override
    public void updateTo(float percent) {
        super.updateTo(percent);
        _offset = FloatMath.sin(_value) * _param + _base;
    }

}
