/*
 * Slides a target drawable in from a vertical offset to this object's position while fading it
 * from transparent to opaque. startMoving places the target at the offset with alpha 0. Each
 * update moves the offset toward zero by speed times stride; the first step that passes zero snaps
 * the target into place, fully opaque, and sets the finish flag. drawing draws nothing; the target
 * is drawn elsewhere.
 */
package com.velretor.fish.ui.anima;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.model.DrawableSprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * 移动动画
 * 
 * 
 */
public class MoveAnima extends AbstractDrawable implements DrawableSprite<GameContext> {
    private boolean _finish;// 移动结束
    private float _targetOffset;// 移动偏移量
    private AbstractDrawable _target;
    private float _speed;
    private float _alphaParam;// alpha 参数 = 1/|offset|

    public MoveAnima(AbstractDrawable target) {
        _target = target;
    }

    public void startMoving(float offsety, float speed) {
        _targetOffset = offsety;
        _speed = speed;
        _finish = false;
        // A zero offset makes this infinite. For an offset of -100 the parameter is 0.01, so alpha
        // is -100*0.01+1 = 0 at the start and reaches 1 at offset 0.
        _alphaParam = 1 / Math.abs(_targetOffset);
        _target._alpha = 0;
        _target.setPosition(_x, _y + _targetOffset);
    }

    @Override
    public void update(GameContext context) {
        if (_finish)
            return;

        // The offset is expected to be negative with a positive speed; a positive starting offset
        // finishes on the first update.
        if ((_targetOffset += _speed * context.getStride()) > 0) {
            _targetOffset = 0;
            _target._alpha = 1;
            _target.setPosition(_x, _y);
            _finish = true;
        } else {
            _target.setPosition(_x, _y + _targetOffset);
            _target._alpha = _targetOffset * _alphaParam + 1;
        }
    }

    @Override
    public void drawing(GL10 gl) {

    }

    /**
     * @return the _finish
     */
    public boolean isFinish() {
        return _finish;
    }

}
