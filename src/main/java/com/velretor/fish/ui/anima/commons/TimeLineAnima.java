/*
 * Acts as a bare timer: it records the latest progress for getPercent and leaves the target
 * untouched. reset also zeroes the percent, so getPercent reads 0 until the next update.
 */
package com.velretor.fish.ui.anima.commons;

import com.velretor.fish.ui.anima.Anima;
import com.velretor.game.drawable.AbstractDrawable;

/**
 * 时间线动画控制器
 * 
 */
public class TimeLineAnima extends Anima {

    protected float _percent;

    public TimeLineAnima(float lasting) {
        _lasting = lasting;
    }

    @Override
    public void updateTo(float percent) {
        _percent = percent;
    }

    @Override
    public void apply(AbstractDrawable target) {

    }

    public float getPercent() {
        return _percent;
    }

    @Override
    public void reset() {
        super.reset();
        _percent = 0;
    }

}
