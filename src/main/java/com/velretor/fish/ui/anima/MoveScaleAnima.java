/*
 * Slides a drawable vertically into this object's position while changing its scale from the
 * remaining offset. startMoving replaces the target with the given frame, places it at the offset
 * and sets its starting scale. Each update adds speed times stride to the offset; the step that
 * passes zero snaps the frame to the position with alpha 1 and sets the finish flag. drawing draws
 * nothing here.
 */
package com.velretor.fish.ui.anima;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

/**
 * 移动并缩放动画
 * 
 * 
 */
public class MoveScaleAnima extends AbstractDrawable implements ISprite<GameContext> {
    private boolean _finish;// 移动结束
    private float _targetOffset;// 移动偏移量
    private AbstractDrawable _target;
    private float _speed;

    private float _mins = 1;// 最小缩放
    private float _maxs = 1;// 最大缩放;
    private float _scaleparam;// 移动缩放参数;

    public MoveScaleAnima(AbstractDrawable target) {
        _target = target;
    }

    public void startMoving(Frame bonusFrame, float offsety, float speed, float minscale, float maxscale) {
        // The frame passed here replaces the target given to the constructor, so later updates act
        // on the frame.
        _target = bonusFrame;
        _targetOffset = offsety;
        _speed = speed;
        _finish = false;
        _target.setPosition(_x, _y + _targetOffset);
        _target.setScale(minscale);
        _mins = minscale;
        _maxs = maxscale;
        // Scale change per unit of offset; a zero offset makes it infinite.
        _scaleparam = (_maxs - _mins) / _targetOffset;
    }

    @Override
    public void update(GameContext context) {
        if (_finish)
            return;

        // As with a plain move, a negative offset and positive speed are expected; a positive
        // offset finishes on the first update.
        if ((_targetOffset += _speed * context.getStride()) > 0) {
            _targetOffset = 0;
            _target._alpha = 1;
            _target.setPosition(_x, _y);
            _finish = true;
        } else {
            _target.setPosition(_x, _y + _targetOffset);
            // The scale is recomputed from the current offset on each step and tends to 1 as the
            // offset approaches 0.
            _target.setScale(1 - _targetOffset * _scaleparam);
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
