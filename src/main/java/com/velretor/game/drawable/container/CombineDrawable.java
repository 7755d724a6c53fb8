/*
 * Draws child drawables under one shared transform. When visible, drawing pushes the matrix,
 * translates, rotates about Z, scales and offsets, then calls the subclass's drawComponent and
 * pops. drawWith calls drawComponent with no transform or tint.
 */
package com.velretor.game.drawable.container;

import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.IDrawAble;

import javax.microedition.khronos.opengles.GL10;

public abstract class CombineDrawable extends AbstractDrawable{
	
	@Override
	public void drawing(GL10 gl) {
		if(_visiable){
			boolean usealhpa = false;
			// Any alpha other than 1 sets all four channels to alpha, e.g. 0.5 gives (0.5, 0.5,
			// 0.5, 0.5). The color is reset to opaque white after drawing so later draws are not
			// tinted.
			if(_alpha!=1.0f){
				usealhpa = true;
				gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			}
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, _z);
			if(_degree!=0.0f){
				gl.glRotatef(_degree, 0.0f, 0.0f, 1.0f);
			}
			if(_scalex!=1.0f || _scaley!=1.0f){
				gl.glScalef(_scalex, _scaley, 1.0f);
			}
			gl.glTranslatef(_offsetx, _offsety, 0.0f);
			drawComponent(gl);
			gl.glPopMatrix();
			if(usealhpa){
				gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			}
		}
	}

	protected abstract void drawComponent(GL10 gl);
	
	@Override
	public void drawWith(GL10 gl) {
		drawComponent(gl);
	}
	
	public static CombineDrawable combinTwo(IDrawAble one, IDrawAble two){
		return new CombineTwo(one,two);
	}
}
