/*
 * Draws a shop button inside a PropertyBg frame and carries its highlight, availability and
 * visibility flags. drawing() applies position, rotation and scale and lets the background draw
 * beneath. It then draws the content shifted by the child offset, or the gray drawable while the
 * element is hidden, and lets the background draw above. rebind copies availability and visibility
 * from a GunConfig.
 */
package com.velretor.store;

import com.velretor.fish.ui.PropertyBg;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.ui.Button;

import javax.microedition.khronos.opengles.GL10;

public class ShopProperty extends Button {
    protected PropertyBg _bgDrawable;
    protected boolean _eleVisiable;

    protected boolean _hightlight;
    protected boolean _avaiable;
    protected AbstractDrawable _gray;

    public ShopProperty(Frame area, PropertyBg bgDrawable, int id, boolean avaiable) {
        super(area, id);
        this._bgDrawable = bgDrawable;
        this._avaiable = avaiable;
        this._eleVisiable = true;
        // With no separate gray frame, the normal frame is reused for the hidden state.
        this._gray = this._normalt;
    }

    /**
     * This constructor leaves _avaiable at false.
     */
    public ShopProperty(Frame area, Frame gray, PropertyBg bgDrawable, int id) {
        super(area, id);
        this._bgDrawable = bgDrawable;
        this._gray = gray;
        this._eleVisiable = true;
    }

    public ShopProperty(Frame area, PropertyBg bgDrawable, int id) {
        this(area, bgDrawable, id, true);
    }

    @Override
    public void drawing(GL10 gl) {
        gl.glPushMatrix();
        gl.glTranslatef(_x, _y, _z);
        if (_degree != 0) {
            gl.glRotatef(_degree, 0.0f, 0.0f, 1.0f);
        }
        if (_scalex != 1.0f || _scaley != 1.0f) {
            gl.glScalef(_scalex, _scaley, 1.0f);
        }
        _bgDrawable.drawUnder(this, gl);

        /**
         * 子元素的偏移
         */
        gl.glPushMatrix();
        // The inner push and pop keep the child offset from shifting drawAbove.
        gl.glTranslatef(_offsetx, _offsety, 0);
        if (_eleVisiable) {
            this.drawComponent(gl);
        } else {
            this._gray.drawing(gl);
        }
        gl.glPopMatrix();
        _bgDrawable.drawAbove(this, gl);
        gl.glPopMatrix();
    }

    public void setHightlight(boolean _hightlight) {
        this._hightlight = _hightlight;
    }

    public boolean isHightLight() {
        return this._hightlight;
    }

    public boolean isAvaiable() {
        return this._avaiable;
    }

    public boolean isPropVisiable() {
        return this._eleVisiable;
    }

    public void rebind(GunConfig gunConfig) {
        this._avaiable = gunConfig._avaiable;
        this._eleVisiable = gunConfig._visiable;
    }
}
