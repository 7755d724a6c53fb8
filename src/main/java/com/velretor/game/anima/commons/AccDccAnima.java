/*
 * Moves an offset between 0 (shown) and -_maxoffset (hidden) under constant acceleration, and each
 * update integrates speed with the trapezoid rule. hide() starts at 0 with speed -_initspeed and
 * gains negative speed until the offset clamps at -_maxoffset. show() starts from there with the
 * speed a body would have after covering that distance, and slows toward _initspeed on the way
 * back to 0. update moves only in STATUS_SHOW and STATUS_HIDDEN.
 */
package com.velretor.game.anima.commons;

import android.util.FloatMath;

public class AccDccAnima {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_HIDDEN = 1;
    public static final int STATUS_HIDDEN_FINISH = 2;
    public static final int STATUS_SHOW = 3;
    public int _state = STATUS_NORMAL;
    protected float _speed;
    protected float _offset;
    protected float _acc;
    protected float _maxoffset;
    protected float _initspeed;

    public AccDccAnima(float acc, float maxoffset, float initspeed) {
        _acc = acc;
        _maxoffset = maxoffset;
        _initspeed = initspeed;

    }

    public void update(float timeStride) {
        switch (_state) {
            case STATUS_SHOW:
                updateShow(timeStride);
                break;
            case STATUS_HIDDEN:
                updateHidden(timeStride);
                break;
            default:
                break;
        }

    }

    public float getOffset() {
        return _offset;
    }

    protected void updateShow(float timeStride) {
        float newSpeed = _speed - _acc * timeStride;
        float newOffset = _offset + 0.5f * (_speed + newSpeed) * timeStride;
        _speed = newSpeed;
        // The return ends when the speed has fallen to _initspeed or the offset has reached 0,
        // whichever comes first, and the offset snaps to exactly 0.
        if (_speed <= _initspeed || newOffset >= 0) {
            newOffset = 0;
            _state = STATUS_NORMAL;
        }
        _offset = newOffset;
    }

    protected void updateHidden(float timeStride) {
        float newSpeed = _speed - _acc * timeStride;
        float newOffset = _offset + 0.5f * (_speed + newSpeed) * timeStride;
        _speed = newSpeed;

        if (newOffset <= -_maxoffset) {
            // Follows v² = v0² + 2ad. With _initspeed 1, _acc 2 and _maxoffset 4, the speed is
            // sqrt(17), about 4.12; braking at _acc over the same distance brings it back to
            // _initspeed.
            _speed = FloatMath.sqrt(_initspeed * _initspeed + 2 * _acc * _maxoffset);
            newOffset = -_maxoffset;
            _state = STATUS_HIDDEN_FINISH;
        }

        _offset = newOffset;
    }

    /**
     * avaiable and isShow both report the settled shown state.
     */
    public boolean avaiable() {
        return _state == STATUS_NORMAL;
    }

    public void hide() {
        _speed = -_initspeed;
        _offset = 0;
        _state = STATUS_HIDDEN;
    }

    public void show() {
        _offset = -_maxoffset;
        _speed = FloatMath.sqrt(_initspeed * _initspeed + 2 * _acc * _maxoffset);
        _state = STATUS_SHOW;
    }

    public boolean isHidden() {
        return _state == STATUS_HIDDEN_FINISH;
    }

    public boolean isShow() {
        return _state == STATUS_NORMAL;
    }
}
