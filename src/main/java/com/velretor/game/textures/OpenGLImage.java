/*
 * Describes one source image: its asset path, the pixel size used to turn pixel positions into
 * 0..1 texture coordinates, its slot in GLTextures, and whether it is uploaded.
 */
package com.velretor.game.textures;

public class OpenGLImage {

	/**
	 * 资源文件路径
	 */
	public String				_path;

	/**
	 * 图片宽度
	 */
	public float				_imgwidth	= 0;

	/**
	 * 图片高度
	 */
	public float				_imgheight	= 0;

	/**
	 * 纹理ID
	 */
	public int					_index;

	/**
	 * 加载状态
	 */
	public boolean				_loaded;

	public TextureParameters	_param;

	public OpenGLImage(String path, float width, float height) {
		this._path = path;
		this._imgwidth = width;
		this._imgheight = height;

	}

	/**
	 * Example: x = 64 on a 256-wide image gives 0.25.
	 */
	public float getTextureX(float x) {
		return x / _imgwidth;
	}

	public float getTextureY(float y) {
		return y / _imgheight;
	}

}
