/*
 * Dims the whole screen with a black overlay that has a circular hole cut into it, and draws a
 * circular border frame around the hole. drawing applies the sprite's translate, scale and offset
 * to both the mask shape and the border so they line up, while the overlay itself stays
 * screen-aligned. setAlpha fades the border and the overlay together.
 */
package com.velretor.fish.help.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.shapes.Circle;
import com.velretor.game.utils.GLUtilities;

import javax.microedition.khronos.opengles.GL10;

public class HelpShadow extends AbstractDrawable {

	private ColorFrame _maskcolor;
	private Frame _circleborder;
	private Circle _maskshape;
	
	public HelpShadow(GameContext context){
		float width = context.getWidth();
		float height = context.getHeight();
		_maskcolor = new ColorFrame(width, height, 0.0f, 0.0f, 0.0f, 0.0f);
		
		_circleborder = context.createFrame(629, 0.5f, 0.5f);
		// A radius of 0.475 of the border width keeps the hole just inside the ring.
		_maskshape = new Circle(_circleborder.getWidth() * 0.475f, 60);
		
		_width = _height = _circleborder.getWidth();
		_centerx = _centery = _width * 0.5f;
		onChange(context, width, height);
	}

	/**
	 * Resizes the overlay to the given screen size and re-centres it; the constructor also calls
	 * this.
	 */
	public void onChange(GameContext context,float width,float height){
		_maskcolor.setSize(width, height);
		context.alineCenter(_maskcolor, 0.5f, 0.5f);
	}
	
	@Override
	public void drawing(GL10 gl) {
		//绘制遮罩形状
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, _z);
		if (_scalex != 1.0f || _scaley != 1.0f) {
			gl.glScalef(_scalex, _scaley, 1.0f);
		}
		gl.glTranslatef(_offsetx, _offsety, 0.0f);
		// The reverse mask is on only while the overlay draws, so the border drawn afterwards is
		// not clipped.
		GLUtilities.enableReverseMask(gl, _maskshape);
		gl.glPopMatrix();
		_maskcolor.drawing(gl);
		GLUtilities.disableMask(gl);
		
		//绘制边框
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, _z);
		if (_scalex != 1.0f || _scaley != 1.0f) {
			gl.glScalef(_scalex, _scaley, 1.0f);
		}
		gl.glTranslatef(_offsetx, _offsety, 0.0f);
		_circleborder.drawing(gl);
		gl.glPopMatrix();
	}
	
	public void setAlpha(float alpha){
		_circleborder._alpha = alpha;
		// The overlay reaches at most half opacity; for example, alpha 0.6 gives 0.3.
		_maskcolor.setColor(0, 0, 0, 0.5f * alpha);
	}
	
	public float getAlpha(){
		return _circleborder._alpha;
	}
	
}
