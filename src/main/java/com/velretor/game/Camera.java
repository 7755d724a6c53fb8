/*
 * Orthographic 2D camera whose visible height is fixed at 480 world units and whose width follows
 * the aspect ratio of Screen._current. reset derives the bounds from the center fractions, setup
 * loads them into the GL projection, and mappingX/mappingY turn screen pixels into world
 * coordinates. The bounds are cached, so reset must run again after the screen size changes.
 */
package com.velretor.game;

import javax.microedition.khronos.opengles.GL10;

public class Camera {
    public float _left;
    public float _right;
    public float _bottom;
    public float _top;
    /**
     * Fraction of the width lying left of the origin; 0.5 centres the origin horizontally.
     */
    private float _centerx;
    private float _centery;
    private float scaleReciprocal = 1;

    public float _width;
    public float _height;
    public static final float SCREEN_HEIGHT = 480;

    public Camera(float centerx, float centery) {
        this._centerx = centerx;
        this._centery = centery;
        reset();
    }

    public void setup(GL10 gl) {
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The near and far planes at -10 and 10 bound the z range of drawn geometry.
        gl.glOrthof(_left, _right, _bottom, _top, -10, 10);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        gl.glViewport(0, 0, Screen._current.getWidth(), Screen._current.getHeight());
    }

    public float getLeft() {
        return _left;
    }

    public float getBottom() {
        return _bottom;
    }

    public float mappingX(float f) {
        return scaleReciprocal * f + _left;
    }

    // screen Y grows downward, GL Y grows upward
    public float mappingY(float f) {
        // A touch at pixel y=0, the top of the screen, maps to _height + _bottom, which equals
        // _top.
        return _height - scaleReciprocal * f + _bottom;
    }

    /**
     * from left to right
     *
     * @param f 0 to 1
     */
    public float getPointX(float f) {
        return _width * f + _left;
    }

    /**
     * from bottom to top
     *
     * @param f 0 to 1
     */
    public float getPointY(float f) {
        return _height * f + _bottom;
    }

    public void reset() {

        final int realw = Screen._current.getWidth();
        final int realh = Screen._current.getHeight();

        // height is fixed to SCREEN_HEIGHT, width follows the aspect ratio
        float scale = realh/SCREEN_HEIGHT;
        this.scaleReciprocal = 1.0F / scale;
        this._width = realw / scale;
        this._height = SCREEN_HEIGHT;
        this._left = (-_width * _centerx);
        this._right = (_left+_width);
        this._bottom = (-_height * _centery);
        this._top = (_bottom+SCREEN_HEIGHT);
    }

    public float getWidth() {
        return _width;
    }

    public float getHeight() {
        return _height;
    }
}
