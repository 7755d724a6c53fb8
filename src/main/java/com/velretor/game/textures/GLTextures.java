/*
 * Owns one GL texture name per OpenGLImage, stored in gltextures at the image's _index, and
 * uploads images from assets. init must run first: it numbers images by array position and links
 * each Texture back to this object. Images are loaded lazily when bound, in time-sliced batches by
 * loadTextures, or in index ranges requested by ComponentManager. Each path sets or clears
 * OpenGLImage._loaded, so repeated calls skip finished work. genGLTextures and delGLTextures reset
 * every image at once.
 */
package com.velretor.game.textures;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public abstract class GLTextures {

	protected Resources			resource;

	/**
	 * A value of 0 means no name has been generated for that slot; assureLoaded relies on this to
	 * generate one lazily.
	 */
	protected int[]				gltextures;

	protected OpenGLImage[]		_nativeImgs;

	protected Texture[]			_textures;

	/**
	 * Index of the next image loadTextures will handle; genGLTextures resets it to 0.
	 */
	protected int				_loadedTip					= 0;
	/**
	 * Default assigned to every image by initLoadingParameter. Images share this one object, so
	 * changing its fields affects all of them.
	 */
	public static TextureParameters	linerRepeat 		= new TextureParameters();
	public static TextureParameters	nearestRepeat 		= new TextureParameters();
	static {
		linerRepeat.textureMagFilter 	= GL10.GL_LINEAR;
		linerRepeat.textureMinFilter 	= GL10.GL_LINEAR;
		linerRepeat.textureWrapS 		= GL10.GL_REPEAT;
		linerRepeat.textureWrapT 		= GL10.GL_REPEAT;

		nearestRepeat.textureMagFilter 	= GL10.GL_NEAREST;
		nearestRepeat.textureMinFilter 	= GL10.GL_NEAREST;
		nearestRepeat.textureWrapS 		= GL10.GL_REPEAT;
		nearestRepeat.textureWrapT 		= GL10.GL_REPEAT;

	}

	public GLTextures(Resources resource, int imgs) {
		this.resource = resource;
		gltextures = new int[imgs];
	}

	public abstract int textures();

	public abstract int images();

	public int getID() {
		return 0;
	}

	public Texture getGLTexture(int index) {
		return _textures[index];
	}

	public void loadTexturesAll(Resources resource, GL10 gl) throws IOException {
		int length = _nativeImgs.length;
		for (int i = 0; i < length; i++) {
			assureLoaded(gl, i);
		}
	}

	public void init(OpenGLImage[] opengImgFileName, Texture[] textures) {
		this._nativeImgs = opengImgFileName;
		this._textures = textures;

		int len = textures.length;
		for (int i = 0; i < len; i++) {
			Texture t = textures[i];
			t.setTextures(this);
		}

		len = opengImgFileName.length;
		for (int i = 0; i < len; i++) {
			OpenGLImage pt = opengImgFileName[i];
			// From here on, an image's _index is both its position in _nativeImgs and its slot in
			// gltextures.
			pt._index = i;
		}
		initLoadingParameter(opengImgFileName);
	}

	/**
	 * 获取图片资源列表
	 */
	public OpenGLImage[] getImgsForLoad() {
		return _nativeImgs;
	}

	/**
	 * 获取切出的纹理镜象。 copy一份引用
	 */
	public Texture[] getTexturesAll() {
		int length = _textures.length;
		Texture[] ts = new Texture[length];
		System.arraycopy(_textures, 0, ts, 0, length);
		return ts;
	}

	/**
	 * 绑定纹理到GL上下文
	 * 
	 * @param t
	 * @param gl
	 */
	public void bindTexture(Texture t, GL10 gl) {
		// Loading happens before binding, so binding an image that was never uploaded uploads it
		// first.
		OpenGLImage nativeRef = t._nativeRef;
		assureLoaded(gl, nativeRef);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextures[nativeRef._index]);
	}

	public void bindTexture(OpenGLImage img, GL10 gl) {
		assureLoaded(gl, img);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextures[img._index]);
	}

	protected void assureLoaded(GL10 gl, int imgsId) {
		OpenGLImage img = _nativeImgs[imgsId];
		assureLoaded(gl, img);
	}

	/**
	 * 加载纹理
	 * 
	 * @param gl
	 * @param img
	 */
	public void assureLoaded(GL10 gl, OpenGLImage img) {
		// A fresh name is generated into the image's slot, if it has none, before loadTexture binds and fills it.
		if (img._loaded == false) {
			if (gltextures[img._index] == 0) {
				gl.glGenTextures(1, gltextures, img._index); // 产生纹理 1个
			}
			loadTexture(gl, img);
		}
	}

	/**
	 * 分批加载纹理，每次调用最多约30毫秒，全部加载完返回true
	 * 
	 * @param resource
	 * @throws IOException
	 */
	public boolean loadTextures(Resources resource, GL10 gl) throws IOException {

		// Time is measured in milliseconds. The check runs after each image, so every call loads
		// at least one image, and _loadedTip is advanced before returning so the next call resumes
		// after it. Example: at 20 ms per image, the first call loads two (40 > 30) and the second
		// starts at index 2.
		long currentNano = System.currentTimeMillis();

		int length = _nativeImgs.length;
		for (int i = _loadedTip; i < length; i++) {
			assureLoaded(gl, i);
			_loadedTip = i + 1;

			if ((System.currentTimeMillis() - currentNano) > 30) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 从资源文件加载图片到纹理
	 * 
	 * @param gl
	 * @param glimg
	 */
	private void loadTexture(GL10 gl, OpenGLImage glimg) {

		try {
			// 缺省加载方式
			AssetManager am = resource.getAssets();
			// 装入的bitmap
			Bitmap bitmap = perseBitmap(am, glimg);
			// 放大缩小时的过滤方式
			TextureParameters param = glimg._param;
			// The bitmap is decoded before binding; a missing or unreadable asset yields null and
			// skips the upload below.
			gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextures[glimg._index]);

			gl.glTexParameterx(GL10.GL_TEXTURE_2D,
					GL10.GL_TEXTURE_MIN_FILTER, // 设置纹理缩小时的过滤方式
					param.textureMinFilter);
			gl.glTexParameterx(GL10.GL_TEXTURE_2D,
					GL10.GL_TEXTURE_MAG_FILTER, // 设置纹理放大时的过滤方式
					param.textureMagFilter);

			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, // 设置纹理的环绕方式
					param.textureWrapS);

			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, // 设置纹理的环绕方式
					param.textureWrapT);

			if (bitmap != null) {
				GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
				// The bitmap is recycled right after upload, since GL now holds a copy of the
				// pixels.
				bitmap.recycle();
			}

			int err = gl.glGetError();
			if (err != GL10.GL_NO_ERROR) {
				Log.e("assureLoaded.error", Integer.toString(err));
			}
			// Set even when the bitmap was null, so a failed decode is not retried; only the error
			// is logged.
			glimg._loaded = true;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 装载纹理
	 */
	public void loadTexture(GL10 gl, OpenGLImage glimg, Bitmap bitmap) {

		// 放大缩小时的过滤方式
		TextureParameters param = glimg._param;
		gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextures[glimg._index]);

		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, // 设置纹理缩小时的过滤方式
				param.textureMinFilter);
		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, // 设置纹理放大时的过滤方式
				param.textureMagFilter);

		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, // 设置纹理的环绕方式
				param.textureWrapS);

		gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, // 设置纹理的环绕方式
				param.textureWrapT);

		if (bitmap != null) {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			bitmap.recycle();
		}

		int err = gl.glGetError();
		if (err != GL10.GL_NO_ERROR) {
			Log.e("assureLoaded.error", Integer.toString(err));
		}
		glimg._loaded = true;

	}

	/**
	 * 加载子纹理
	 */
	public void loadSubtexture(GL10 gl, int tIndex, Bitmap bitmap, int offsetx, int offsety) {
		// texSubImage2D needs existing storage, so the full image is uploaded first if needed.
		// tIndex indexes both arrays, which matches because _index equals the array position.
		assureLoaded(gl, tIndex);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, gltextures[tIndex]);

		GLUtils.texSubImage2D(GL10.GL_TEXTURE_2D, 0, offsetx, offsety, bitmap);

		int err = gl.glGetError();
		if (err != GL10.GL_NO_ERROR) {
			Log.e("loadSubtexture.error", Integer.toString(err));
		}

		bitmap.recycle();

	}

	/**
	 * 加载纹理bitmap
	 * 
	 * @param am
	 * @param t
	 * @return 读取失败时返回null
	 * @throws IOException
	 */
	public Bitmap perseBitmap(AssetManager am, OpenGLImage t) throws IOException {

		Bitmap bitmap = null;
		try {
			// Any failure is logged as a missing file and returns null rather than throwing.
			InputStream is = am.open(t._path);

			BufferedInputStream bin = new BufferedInputStream(is, 8192);// 8k 缓冲
			bitmap = BitmapFactory.decodeStream(bin);
			bin.close();
		} catch (Exception e) {
			Log.e("perseBitmap", "file not found:" + t._path);
		}
		return bitmap;
	}

	/**
	 * 初始化纹理加载参数
	 * 
	 * @param textures
	 */
	protected void initLoadingParameter(OpenGLImage[] textures) {
		int len = textures.length;
		for (int i = 0; i < len; i++) {
			OpenGLImage t = textures[i];
			t._param = linerRepeat;
		}
	}

	/**
	 * 删除GL纹理内容
	 * 
	 * @param gl
	 * @param start
	 * @param end
	 */
	public void assureDelGLTextures(GL10 gl, int start, int end) {
		int tstart = start;
		boolean tloaded = _nativeImgs[start]._loaded;
		for (int i = start + 1; i < end; i++) {
			if (_nativeImgs[i]._loaded != tloaded) {
				if (tloaded) {
					delGLTextures(gl, tstart, i);
				}
				tloaded = _nativeImgs[i]._loaded;
				tstart = i;
			}
		}
		if (tloaded) {
			delGLTextures(gl, tstart, end);
		}
	}

	/**
	 * 删除GL纹理内容
	 * 
	 * @param gl
	 * @param start
	 * @param end
	 */
	private void delGLTextures(GL10 gl, int start, int end) {
		gl.glDeleteTextures(end - start, gltextures, start);
		// Zeroing the names lets assureLoaded generate fresh ones the next time these images are
		// bound.
		Arrays.fill(gltextures, start, end, 0);
		for (int i = start; i < end; i++) {
			_nativeImgs[i]._loaded = false;
		}
	}

	public void delGLTextures(GL10 gl, int index) {
		if (_nativeImgs[index]._loaded) {
			gl.glDeleteTextures(1, gltextures, index);
			gltextures[index] = 0;
			_nativeImgs[index]._loaded = false;
		}
	}

	/**
	 * 加载GL纹理内容
	 * 
	 * @param gl
	 * @param start
	 * @param end
	 */
	public void assureLoadGLTextures(GL10 gl, int start, int end) {
		int tstart = start;
		boolean tloaded = _nativeImgs[start]._loaded;
		for (int i = start + 1; i < end; i++) {
			if (_nativeImgs[i]._loaded != tloaded) {
				if (!tloaded) {
					loadGLTextures(gl, tstart, i);
				}
				tloaded = _nativeImgs[i]._loaded;
				tstart = i;
			}
		}
		if (!tloaded) {
			loadGLTextures(gl, tstart, end);
		}
	}

	/**
	 * 加载GL纹理内容
	 * 
	 * @param gl
	 * @param start
	 * @param end
	 */
	private void loadGLTextures(GL10 gl, int start, int end) {
		// Any names already in the range are released before new ones are generated into the same
		// slots.
		gl.glDeleteTextures(end - start, gltextures, start);
		gl.glGenTextures(end - start, gltextures, start); // 产生 end - start 个纹理
		for (int i = start; i < end; i++) {
			loadTexture(gl, _nativeImgs[i]);
		}

	}

	/**
	 * 产生纹理并重置加载状态
	 * 
	 * @param gl
	 */
	public void genGLTextures(GL10 gl) {
		// Marks every image unloaded and restarts batching, then replaces all names with freshly
		// generated ones.
		int l = _nativeImgs.length;
		for (int i = 0; i < l; i++) {
			_nativeImgs[i]._loaded = false;
		}
		_loadedTip = 0;
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glDeleteTextures(gltextures.length, gltextures, 0);
		gl.glGenTextures(gltextures.length, gltextures, 0);// 产生全部纹理
	}

	/**
	 * 删除系统内存的纹理
	 * 
	 * @param gl
	 */
	public void delGLTextures(GL10 gl) {
		// Frees every name and zeroes the slots, so later loads generate names one image at a
		// time.
		int length = _nativeImgs.length;
		gl.glDeleteTextures(gltextures.length, gltextures, 0);
		Arrays.fill(gltextures, 0);
		for (int i = 0; i < length; i++) {
			_nativeImgs[i]._loaded = false;
		}

	}


}
