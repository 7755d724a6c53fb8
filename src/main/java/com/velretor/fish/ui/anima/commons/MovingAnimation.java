/*
 * Moves a drawable along a straight line from a begin point to an end point over the lasting. init
 * stores the begin point, the path length and a direction vector. updateTo turns progress into
 * distance travelled, and apply sets the target's position to the begin point plus direction times
 * that distance. The lasting-only constructor needs init before apply is used.
 */
package com.velretor.fish.ui.anima.commons;

import android.util.FloatMath;

import com.velretor.fish.ui.anima.Anima;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.utils.MathUtil;

public class MovingAnimation extends Anima {
    protected float _moved;
    protected float _length;
    private float _beginx;
    private float _beginy;
    private float _endx;
    private float _endy;

    private float _vectorx;
    private float _vectory;

    @Override
    public void updateTo(float percent) {
        // Stores distance along the path, not time, in _current; for a length of 50 and percent
        // 0.4 it holds 20.
        _current = _length * percent;
    }

    @Override
    public void apply(AbstractDrawable target) {
        target.setPosition(_beginx + _vectorx * _current, _beginy + _vectory * _current);
    }

    /**
     * 进入动画
     * 
     * @param lasting
     */
    public MovingAnimation(float lasting) {
        super(lasting);
    }

    public MovingAnimation(float lasting, float x1, float y1, float x2, float y2) {
        super(lasting);
        init(x1, y1, x2, y2);
    }

    public void init(float x, float y, float x2, float y2) {
        _beginx = x;
        _beginy = y;
        _endx = x2;
        _endy = y2;
        float disx = (x2 - x);
        float disy = (y2 - y);
        float dis = (float) Math.sqrt(Math.pow(disx, 2) + Math.pow(disy, 2));
        float radius = (float) MathUtil.getRotateDegreeP(disx, disy, dis);
        _length = dis;
        // The vector (-sin, cos) of the value from MathUtil.getRotateDegreeP has length 1, so
        // distance times it gives a point that far along the path.
        _vectorx = -FloatMath.sin(radius);
        _vectory = FloatMath.cos(radius);
    }

}
