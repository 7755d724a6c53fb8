/*
 * Frame that shows part of its texture. setRectFlat clamps the rectangle to the texture's bounds,
 * and it hides the frame when the rectangle lies wholly outside them.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.textures.Texture;

public class PartialFrame extends Frame{

	public PartialFrame(Texture t) {
		super(t);
	}
	
	/**
	 * The implicit Frame() call allocates the buffers before setRect binds into them.
	 */
	public PartialFrame(Texture texture, float width, float height) {
		_texture = texture;
		_width = _texture._width;
		_height = _texture._height;
		setRect(0,0,width,height);
	}
	
	public void setRect(float x1,float y1,float width,float height){
		setRectFlat(x1, y1, x1+width, y1+height);
	}
	
	/**
	 * Binds with no clamping or outside check, and always makes the frame visible.
	 */
	public void setRectForce(float x1,float y1,float width,float height){
		float x2 = x1+width;
		float y2 = y1+height;
		_visiable = true;
		bind(x1, y1, x2, y2);
	}
	
	/**
	 * Example: with a texture x range of 0..64, x1=50 and x2=80 bind 50..64, while x1=70 hides the
	 * frame.
	 */
	public void setRectFlat(float x1,float y1,float x2,float y2){
		if(x1>_texture.getMaxX() || x2<_texture.getMinX() || y1>_texture.getMaxY() || y2<_texture.getMinY()){
			_visiable = false;
		}else{
			_visiable = true;
			x1 = x1<_texture.getMinX()? _texture.getMinX():x1;
			x2 = x2>_texture.getMaxX()? _texture.getMaxX():x2;
			y1 = y1<_texture.getMinY()? _texture.getMinY():y1;
			y2 = y2>_texture.getMaxY()? _texture.getMaxY():y2;
			bind(x1, y1, x2, y2);
		}
	}
	
	public void wipe(){
		bindVisiable();
		_visiable = true;
	}
	
}
