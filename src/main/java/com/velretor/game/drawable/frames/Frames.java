/*
 * Draws one frame, picked by index, from an array of Frame objects or from a window [start, end)
 * of an array that other Frames may share. Drawing applies this object's position, rotation, scale
 * and offset around the chosen frame inside a pushed matrix. Alignment and layout calls are
 * forwarded to every frame in the window. Size is read from the window's first frame, so the array
 * or window must not be empty.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.textures.GLTextures;

import javax.microedition.khronos.opengles.GL10;

/*****************************************************************************
 * multi frame
 *****************************************************************************/
public class Frames extends AbstractDrawable implements IDrawAble,IFrames{
	
	public Frame[] framearr = null;
	public int frameindex = 0;
	public int start = 0;
	public int end = 0;
	/**
	 * Number of frames in the window; end is always start plus length.
	 */
	protected int length = 0;
	
	public Frames(GLTextures textures, int[] resources){
		Frame[] farr = new Frame[resources.length];
		
		for(int i=0;i<farr.length;++i){
			farr[i] = new Frame(textures.getGLTexture(resources[i]));
		}
		
		this.framearr = farr;
		start = 0;
		length = this.framearr.length;
		end = length;
		
		_width  = framearr[0].getWidth();
		_height = framearr[0].getHeight();
	}
	
	public Frames(Frame[] frames){
		this.framearr = frames;
		start = 0;
		length = framearr.length;
		end = length;
		_width  = framearr[0].getWidth();
		_height = framearr[0].getHeight();
	}
	
	/**
	 * This shows a window [index, index+length) of a shared array; the size is taken
	 * from the first frame of the window.
	 */
	public Frames(Frame[] frames, int index, int length){
		framearr = frames;
		start = index;
		this.length = length;
		end = index + length;
		_width  = framearr[index].getWidth();
		_height = framearr[index].getHeight();
	}
	
	public void setIndex(int index){
		frameindex = index;
	}
	
	@Override
	public void drawing(GL10 gl) {
		drawing(frameindex, gl);
	}

	@Override
	public void drawing(int index, GL10 gl) {
		gl.glPushMatrix();
		
		// The order is translate, rotate, scale, then offset, so the offset is scaled and rotated
		// with the frame; glPopMatrix restores the caller's matrix.
		gl.glTranslatef(_x, _y, 0);
		if(_degree!=0){
			gl.glRotatef(_degree, 0, 0, 1);
		}
		if(_scalex!=1||_scaley!=1){
			gl.glScalef(_scalex, _scaley, 1);
		}
		gl.glTranslatef(_offsetx, _offsety, 0);
		framearr[start + index].drawing(gl);
		
		gl.glPopMatrix();
	}
	
	@Override
	public void aline(float percentx, float percenty){
		for(int i = start; i < end; ++i){
			framearr[i].aline(percentx, percenty);
		}
	}
	
	@Override
	public void layoutTo(float paramx, float paramy, float absx, float absy){
		for(int i = start; i < end; ++i){
			framearr[i].layoutTo(paramx, paramy, absx, absy);
		}
	}
	
	@Override
	public int length() {
		return length;
	}

}
