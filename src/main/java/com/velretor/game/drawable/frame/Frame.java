/*
 * Textured rectangle drawn as a four-point triangle strip. Every binding path ends in the
 * transform overload of bind. That overload clears the shared FrameFiller, adds the texture region
 * x1,y1..x2,y2 under the transform, writes vertices and texture coordinates, and rewinds both
 * buffers for drawing. The filler and matrix are static scratch objects in TextureUtil, so one
 * bind must finish before another starts.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.ITransform;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public class Frame extends CommonDrawable{

	protected void init(){
		// Holds 4 vertices x 3 floats and 4 texture coordinates x 2 floats, at 4 bytes per float.
		_verticesBytes = ByteUtil.byteBuffer(12*4);
		_textureBytes = ByteUtil.byteBuffer(8*4);
		_drawtype = GL10.GL_TRIANGLE_STRIP;
		_pointcount = 4;
	}
	
	public Frame() {
		init();
	}
	
	public Frame(Texture texture){
		init();
		_texture = texture;
		_width = _texture._width;
		_height = _texture._height;
		bind(_texture.getMinX(),_texture.getMinY(),_texture.getMaxX(),_texture.getMaxY());
	}
	
	public Frame(Texture t, ITransform tm){
		init();
		_texture = t;
		_width = t._width;
		_height = t._height;
		bindVisiable(tm);
	}

	protected void bindVisiable(){
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		bind(_texture.getMinX(),_texture.getMinY(),_texture.getMaxX(),_texture.getMaxY(),tm);
	}
	
	/**
	 * Rebinds the new texture's whole region but keeps the old _width and _height.
	 */
	public void resetTexture(Texture t){
		_texture = t;
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		bind(_texture.getMinX(),_texture.getMinY(),_texture.getMaxX(),_texture.getMaxY(),tm);
	}
	
	protected void bindVisiable(ITransform tm){
		bind(_texture.getMinX(),_texture.getMinY(),_texture.getMaxX(),_texture.getMaxY(),tm);
	}
	
	protected void bind(float x1, float y1, float x2, float y2){
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		bind(x1,y1,x2,y2,tm);
	}
	
	protected void bind(float x1, float y1, float x2, float y2, ITransform trans){
		FrameFiller ff = TextureUtil._fFiller;
		ff.clear();
		ff.addPoints(x1, y1, x2, y2, trans, _texture);
		ff.appendStrip(_verticesBytes, _textureBytes);
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}
	
}
