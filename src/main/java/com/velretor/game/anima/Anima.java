/*
 * Tracks progress through an animation of fixed length. update adds elapsed time and sets the
 * fraction done. Once the total exceeds _lasting, it marks the animation finished, calls end() and
 * returns the leftover time.
 */
package com.velretor.game.anima;

public class Anima implements IAnima {
    protected long _lasting;
    protected long _passed;
    protected float _percent;
    protected boolean _finish;

    public Anima(long lasting) {
        _lasting = lasting;
        reset();
    }

    public Anima() {
        reset();
    }

    public long update(long timepass) {
        if (!_finish) {
            _passed += timepass;
            // The test is strictly greater, so reaching exactly _lasting gives percent 1 but does
            // not finish. With _lasting 100, _passed 90 and timepass 30, _passed becomes 120 and
            // 20 is returned.
            if (_passed > _lasting) {
                _percent = 1;
                _finish = true;
                end();
                timepass = _passed - _lasting;
            } else {
                _percent = (float) _passed / _lasting;
                timepass = 0;
            }
        }
        return timepass;
    }

    public void reset() {
        _passed = 0;
        _percent = 0;
        _finish = false;
    }

    public float getPercent() {
        return _percent;
    }

    public boolean isFinish() {
        return _finish;
    }

    public void start() {
    }

    public void end() {
    }
}
