/*
 * Maps a rectangle (_x, _y, _width, _height) of an OpenGLImage to normalized texture coordinates.
 * It binds and reloads through the GLTextures that init assigns via setTextures. Row/column
 * constructors set the grid before calling TextureUtil.split, since split receives this object.
 */
package com.velretor.game.textures;

import android.graphics.Bitmap;

import com.velretor.game.textures.utils.ITextureMapper;
import com.velretor.game.textures.utils.TextureUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * 纹理切片
 * 
 */
public class Texture implements ITextureMapper {

	private GLTextures	_textures;

	/**
	 * 切片在纹理图片中的x坐标
	 */
	public float		_x		= 0;

	/**
	 * 切片在纹理图片中的y坐标
	 */
	public float		_y		= 0;

	/**
	 * 切片的宽度
	 */
	public float		_width	= 0;

	/**
	 * 切片的高度
	 */
	public float		_height	= 0;

	/**
	 * 行列式小纹理代替大纹理
	 */
	public byte[]		_tileBytes;
	public int			_row	= 1;
	public int			_col	= 1;
	
	public float		_scale	= 1.0f;

	/**
	 * 原始纹理
	 */
	public OpenGLImage	_nativeRef;

	public Texture(OpenGLImage nativeImg, float x, float y, float width, float height) {
		_nativeRef = nativeImg;

		this._x = x;
		this._y = y;
		this._width = width;
		this._height = height;

	}

	public Texture(OpenGLImage nativeImg, float width, float height) {
		this(nativeImg, 0, 0, width, height);
	}

	public Texture(OpenGLImage nativeImg, float width, float height, int row, int col) {
		this(nativeImg, 0, 0, width, height);
		_row = row;
		_col = col;
		_tileBytes = TextureUtil.split(this);
	}

	public Texture(OpenGLImage nativeImg, float x, float y, float width, float height, int row, int col) {
		this(nativeImg, x, y, width, height);
		_row = row;
		_col = col;
		_tileBytes = TextureUtil.split(this);
	}

	/**
	 * Adds the slice offset, then normalizes by the full image width.
	 */
	@Override
	public float getTextureX(float x) {

		return _nativeRef.getTextureX(_x + x);

	}

	/**
	 * Local y counts from the slice bottom. Example: _y 0, _height 64, image height 256, y 0 gives
	 * 64/256 = 0.25.
	 */
	@Override
	public float getTextureY(float y) {
		return _nativeRef.getTextureY(_y + _height - y);

	}

	public float getPicX(float x) {
		return _nativeRef.getTextureX(_x + x);
	}

	/**
	 * Unlike getTextureY, there is no flip here: y counts from the slice top.
	 */
	public float getPicY(float y) {
		return _nativeRef.getTextureY(_y + y);
	}
	
	/**
	 * Needs _textures to be set first, by init or by subTexture.
	 */
	public void bind(GL10 gl)
	{
		_textures.bindTexture(_nativeRef, gl);
	}

	/**
	 * Example: width 128 with 4 columns gives 32.
	 */
	public float getSplitWidth() {
		return _width / _col;
	}

	public float getSplitHeight() {
		return _height / _row;
	}

	/**
	 * 设置切片的行数和列数
	 * 
	 * @param row
	 * @param colomn
	 */
	public void setTiles(int row, int colomn) {
		_row = row;
		_col = colomn;
	}

	public float getMinX() {
		return 0;
	}

	public float getMaxX() {
		return _width;
	}

	public float getMinY() {
		return 0;
	}

	public float getMaxY() {
		return _height;
	}

	public void reload(GL10 gl, Bitmap bitmap) {
		reload(gl, bitmap, 0, 0);
	}

	/**
	 * Offsets are relative to the slice origin and truncated to int pixels.
	 */
	public void reload(GL10 gl, Bitmap bitmap, int offsetx, int offsety) {
		_textures.loadSubtexture(gl, _nativeRef._index, bitmap, (int) _x + offsetx, (int) _y + offsety);
	}

	/**
	 * Returns a zero-size slice of the same image that shares this slice's GLTextures.
	 */
	public Texture subTexture() {
		Texture t = new Texture(_nativeRef, 0, 0);
		t._textures = _textures;
		return t;
	}

	public void setTextures(GLTextures textures) {
		this._textures = textures;
	}

	public void set(float x,float y,float w ,float h)
	{
		_x = x;
		_y = y;
		_width = w;
		_height = h;
		
	}
	
	
}
