/*
 * Drives a one-dimensional offset between 0 and -maxoffset under constant acceleration, for hiding
 * and reshowing something. hide and show set the starting speed and offset and pick a state.
 * update integrates only in the hidden and show states, using the average of the old and new speed
 * for each offset step. Each phase stops by clamping the offset and changing state, so callers
 * poll isHidden or isShow and read getOffset.
 */
package com.velretor.fish.ui.anima.commons;

import android.util.FloatMath;

/**
 * 加速-减速 动画
 * 
 */
public class AccDccAnima {
    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_HIDDEN = 1;
    public static final int STATUS_HIDDEN_FINISH = 2;
    public static final int STATUS_SHOW = 3;

    public int _state = STATUS_NORMAL;
    protected float _acc;// 加速度
    protected float _maxoffset;// 最大偏移
    protected float _initspeed;// 初始速度
    protected float _speed;// 实时速度
    protected float _offset;// 实时偏移

    /**
     * 加速减速器 <br>
     * 隐藏： 加速 -> 最大速度 -> 减速 -> 停止 <br>
     * 显示： 反向减速 -> 停止 -> 初始速度 -> 反向加速 -> 最大速度 -> 加速 -> 最初状态
     * 
     * @param acc
     *            加速度
     * @param maxoffset
     *            最大偏移
     * @param initspeed
     *            初始速度
     */
    public AccDccAnima(float acc, float maxoffset, float initspeed) {
        _acc = acc;
        _maxoffset = maxoffset;
        _initspeed = initspeed;
    }

    /**
     * The normal and hidden-finish states are at rest; updates there change nothing.
     */
    public void update(float stride) {
        switch (_state) {
        case STATUS_HIDDEN:
            updateHidden(stride);
            break;
        case STATUS_SHOW:
            updateShow(stride);
            break;
        }
    }

    /**
     * @return the offset
     */
    public float getOffset() {
        return _offset;
    }

    /**
     * 更新显示动画
     * 
     * @param stride
     */
    protected void updateShow(float stride) {
        float speed;
        float offset;
        speed = _speed - (_acc * stride);
        offset = _offset + (_speed + speed) * 0.5f * stride;
        _speed = speed;
        // The show phase is the hide phase run backwards. With initspeed 2, acc 1 and maxoffset 6
        // the starting speed is sqrt(4+12) = 4. Slowing from 4 to 2 at 1 per unit of stride covers
        // (16-4)/2 = 6, so the speed reaches initspeed just as the offset reaches 0, and both stop
        // tests fire together. The offset is then snapped to 0 to absorb step error.
        if (_speed <= _initspeed || offset >= 0) {
            offset = 0;
            _state = STATUS_NORMAL;
        }
        _offset = offset;
    }

    /**
     * 更新隐藏动画
     * 
     * @param stride
     */
    protected void updateHidden(float stride) {
        float speed;
        float offset;
        speed = _speed - (_acc * stride);
        offset = _offset + (_speed + speed) * 0.5f * stride;
        _speed = speed;

        if (offset <= -_maxoffset) {
            // This is the speed reached by accelerating from initspeed over maxoffset. It is
            // stored positive so that a later show can start from it; show sets the same value.
            _speed = FloatMath.sqrt(_initspeed * _initspeed + (2f * _acc * _maxoffset));
            offset = -_maxoffset;
            _state = STATUS_HIDDEN_FINISH;
        }

        _offset = offset;
    }

    public boolean avaiable() {
        return _state == STATUS_NORMAL;
    }

    public void hide() {
        // A negative speed moves the offset down toward -maxoffset, and subtracting acc on each
        // step makes it faster.
        _speed = -_initspeed;
        _offset = 0;
        _state = STATUS_HIDDEN;
    }

    public void show() {
        _offset = -_maxoffset;
        _speed = FloatMath.sqrt(_initspeed * _initspeed + (2f * _acc * _maxoffset));
        _state = STATUS_SHOW;
    }

    public boolean isHidden() {
        return _state == STATUS_HIDDEN_FINISH;
    }

    /**
     * Same test as avaiable.
     */
    public boolean isShow() {
        return _state == STATUS_NORMAL;
    }

}
