/*
 * Base timeline for animations: update adds each stride to _current and maps it to a progress
 * fraction, which it passes to updateTo. Subclasses implement updateTo and apply. Once _current
 * reaches _lasting the animation is marked finished and receives exactly 1, so any overshoot is
 * clamped; further updates do nothing until reset.
 */
package com.velretor.fish.ui.anima;

public abstract class Anima implements IAnima {
    protected float _current;// 当前时间偏移
    protected float _lasting;
    protected boolean _finish = false;

    public Anima() {

    }

    public Anima(float lasting) {
        _lasting = lasting;
    }

    @Override
    public boolean isFinish() {
        return _finish;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.velretor.fish.ui.anima.IAnima#getLasting()
     */
    @Override
    public float getLasting() {
        return _lasting;
    }

    @Override
    public void reset() {
        _current = 0f;
        _finish = false;
    }

    public float getProgress() {
        // Divides by _lasting, so a zero lasting gives an infinite or NaN result.
        return _current / _lasting;
    }

    @Override
    public void update(float stride) {
        if (!isFinish()) {
            _current += stride;
            if (_current >= _lasting) {
                _finish = true;
                updateTo(1f);
            } else
                updateTo(_current / _lasting);
        }
    }

}
