/*
 * Untextured rectangle drawn as a four-vertex triangle strip with one RGBA color per vertex.
 * setSize rebuilds the vertices through the shared FrameFiller. The setColor overloads convert
 * their input to 0..1 floats and write the colors. Each writer rewinds its buffer to position 0,
 * which both the next write and the GL pointer calls rely on.
 */
package com.velretor.game.drawable.frame;

import android.graphics.Color;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.utils.ByteUtil;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class ColorFrame extends CommonDrawable{

	protected ByteBuffer _colorBytes;
	
	public ColorFrame(float width, float height, float r, float g, float b, float a) {
		this(width,height);
		setColor(r, g, b, a);
	}
	
	public ColorFrame(float width, float height, int argb) {
		this(width,height);
		setColor(argb);
	}
	
	public ColorFrame(float width, float height) {
		super();
		// 12 floats (4 vertices x XYZ) and 16 floats (4 vertices x RGBA), 4 bytes each.
		_verticesBytes = ByteUtil.byteBuffer(12*4);
		_colorBytes = ByteUtil.byteBuffer(16*4);
		_drawtype = GL10.GL_TRIANGLE_STRIP;
		_pointcount = 4;
		setSize(width, height);
	}
	
	public static ColorFrame createMask(float width, float height){
		return new ColorFrame(width, height, Color.argb(255, 255, 255, 255));
	}
	
	public void setSize(float width, float height){
		_width = width;
		_height = height;
		FrameFiller ff = TextureUtil._fFiller;
		ff.clear();
		ff.addVectorPoints(0, 0, _width, _height);
		ff.appendStripV(_verticesBytes);
		_verticesBytes.position(0);
	}
	
	public void setColor(float r, float g, float b, float a){
		for(int i=0;i<4;i++){
			TextureUtil.appendColorPoint(_colorBytes, r, g, b, a);
		}
		_colorBytes.position(0);
	}
	
	/**
	 * Unpacks from the low byte up: blue, green, red, then alpha from the top byte. Example:
	 * 0x80FF0000 gives r=255, g=0, b=0, a=128, written as (1.0, 0, 0, about 0.5). The 0xff masks
	 * drop the sign bits that >> copies in.
	 */
	public void setColor(int argb) {
		float b = argb & 0xff;
		argb >>=8;
		float g = argb & 0xff;
		argb >>=8;
		float r = argb & 0xff;
		float a = (argb>>8) & 0xff;
		setColor(r/255, g/255, b/255, a/255);
	}
	
	/**
	 * Eight floats are two colors, written c0, c1, c0, c1 to fill four vertices. Sixteen floats
	 * give one color per vertex. Any other length leaves the buffer unchanged.
	 */
	public void setColor(float[] rgba){
		if(rgba.length==2*4){
			for(int q=0;q<2;q++){
				final int count = rgba.length;
				for(int i=0;i<count;i+=4){
					TextureUtil.appendColorPoint(_colorBytes, rgba[i], rgba[i+1], rgba[i+2], rgba[i+3]);
				}
			}
			_colorBytes.position(0);
		}else if(rgba.length==4*4){
			final int count = rgba.length;
			for(int i=0;i<count;i+=4){
				TextureUtil.appendColorPoint(_colorBytes, rgba[i], rgba[i+1], rgba[i+2], rgba[i+3]);
			}
			_colorBytes.position(0);
		}
	}
	
	/**
	 * Follows the same length rules as the float overload, unpacking each int the way
	 * setColor(int) does.
	 */
	public void setColor(int[] argb){
		if(argb.length==2){
			for(int q=0;q<2;q++){
				for(int i=0;i<2;i++){
					int cur = argb[i];
					float b = cur & 0xff;
					cur >>=8;
					float g = cur & 0xff;
					cur >>=8;
					float r = cur & 0xff;
					float a = (cur>>8) & 0xff;
					TextureUtil.appendColorPoint(_colorBytes, r/255, g/255, b/255, a/255);
				}
			}
			_colorBytes.position(0);
		}else if(argb.length==4){
			final int count = argb.length;
			for(int i=0;i<count;i++){
				int cur = argb[i];
				float b = cur & 0xff;
				cur >>=8;
				float g = cur & 0xff;
				cur >>=8;
				float r = cur & 0xff;
				float a = (cur>>8) & 0xff;
				TextureUtil.appendColorPoint(_colorBytes, r/255, g/255, b/255, a/255);
			}
			_colorBytes.position(0);
		}
	}
	
	/**
	 * Texturing is off and the color array is on only for this draw, and both are restored
	 * afterwards for textured drawables.
	 */
	public void drawing(GL10 gl) {
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glPushMatrix();
		// Without scaling, the offset is folded into one translation with z at 0. With scaling,
		// the offset comes after the scale and is scaled too, e.g. offset 10 at scale 2 moves 20
		// units.
		if(_scalex==1f && _scaley==1f){
			gl.glTranslatef(_x+_offsetx, _y+_offsety, 0);
		}else{
			gl.glTranslatef(_x, _y, _z);
			gl.glScalef(_scalex, _scaley, 1.0f);
			gl.glTranslatef(_offsetx, _offsety, 0);
		}
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, _colorBytes);
		gl.glDrawArrays(_drawtype, 0, _pointcount);
		gl.glPopMatrix();
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}
	
}
