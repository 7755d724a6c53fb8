/*
 * Wraps a drawable and makes it bob up and down on a sine wave around this object's own position,
 * while first popping it in from zero scale. initMoveParam must be called before update: it sets
 * the amplitude, speed range and delay, zeroes the scale and picks a random starting phase. Each
 * update advances the phase and moves the target. In the popup state it also waits out the delay
 * and then grows the scale until it settles at 1.
 */
package com.velretor.fish.ui.anima;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * 物体上下浮动动画
 * 
 */
public class FloatingAnima extends AbstractDrawable implements DrawableSprite<GameContext> {
    public static final float RADIAN = 1.05f;

    public final static int STATE_POPUP = 0;
    public final static int STATE_NORMAL = 1;
    /**
     * sin(END) is 20/21, and 20/21 times RADIAN (1.05) is 1, so the popup scale overshoots to 1.05
     * at pi/2 and comes back to exactly 1 at END.
     */
    public final static float END = (float) ((float) Math.PI - Math.asin(20f / 21));// 结束缩放弧度变量

    private AbstractDrawable _target;

    /********************* 上下浮动 **********************/
    private float _bOffsety;
    private float _bSpeed;
    private float _bMax;
    private float _bRadius;
    private float _bSpeedMin;// 浮动最小速度
    private float _bSpeedMax;// 浮动最大速度

    /********************* 缩放自动 **********************/
    private float _waiting;// 等待
    /**
     * Phase added per unit of stride while popping up.
     */
    private float _enlargeSpeed = 0.2f;// 扩大速度
    private float _enlargeF;// 扩大参数;
    private int _btstate = STATE_POPUP;

    public FloatingAnima(AbstractDrawable target) {
        _target = target;
    }

    @Override
    public void drawing(GL10 gl) {
        _target.drawing(gl);
    }

    /**
     * The radian argument becomes the bob amplitude in position units, not an angle.
     */
    public void initMoveParam(float radian, float min, float max, float waiting) {
        _bMax = radian;
        _bSpeedMin = min;
        _bSpeedMax = max;
        _bSpeed = RandomUtil.randomRange(_bSpeedMin, _bSpeedMax);
        _waiting = waiting;
        _enlargeF = 0;
        _scaley = 0;
        _scalex = 0;
        _btstate = STATE_POPUP;
        _target.setPosition(_x, _y + _bOffsety);
        _target.setScale(_scalex, _scaley);
        randomMove();
    }

    public void randomMove() {
        // Starting the phase at 0 or pi makes the first swing go up or down at random.
        _bRadius = RandomUtil.alternative() ? 0 : (float) Math.PI;
        _bSpeed = RandomUtil.randomRange(_bSpeedMin, _bSpeedMax);
    }

    @Override
    public void update(GameContext context) {
        _bRadius += _bSpeed * context.getStride();
        // Wrapping keeps the phase small, and a fresh speed is picked for each full cycle so the
        // bobbing pace varies.
        if (_bRadius > 2 * (float) Math.PI) {
            _bRadius -= (float) (2 * Math.PI);
            _bSpeed = RandomUtil.randomRange(_bSpeedMin, _bSpeedMax);
        }
        _bOffsety = FloatMath.sin(_bRadius) * _bMax;
        _target.setPosition(_x, _y + _bOffsety);

        if (_btstate == STATE_POPUP) {// 弹出
            if (_waiting > 0) {
                _waiting -= context.getStride();
            } else {
                float tempef = _enlargeF + context.getStride() * _enlargeSpeed;
                // Stepping past END snaps the scale to 1 and leaves the popup state, after which
                // only the bobbing runs.
                if (tempef > END) {
                    _scalex = _scaley = 1;
                    _btstate = STATE_NORMAL;
                    _target.setScale(_scalex, _scaley);
                } else {
                    _enlargeF = tempef;
                    _scalex = _scaley = FloatMath.sin(_enlargeF) * RADIAN;
                    _target.setScale(_scalex, _scaley);
                }
            }
        }
    }

}
