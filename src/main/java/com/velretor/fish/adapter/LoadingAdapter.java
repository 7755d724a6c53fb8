/*
 * Shows a loading screen with a sliding boat while images for the next adapter are prepared in two
 * stages. A LoadingThread calls loadBitmap to decode one bitmap off the GL thread, and render
 * uploads it as a texture on the GL thread. The volatile fields carry this handshake between the
 * two threads. When no marked image is left, the thread stops and the callback receives event 0.
 */
package com.velretor.fish.adapter;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.velretor.fish.GLTexturesLoading;
import com.velretor.fish.GameContext;
import com.velretor.game.GameSettings;
import com.velretor.game.LoadingThread;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.Texture;

import java.io.IOException;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public class LoadingAdapter extends AdapterWrapper<GameContext> implements LoadingThread.TaskExtcuter {

	private LoadingThread _thread;

	private Frame _loading;

	/** 第0张是背景, 1是loading, 2分船*/
	private GLTexturesLoading _textures;

	private float _offset;

	private Frame _boat, _background;

	private float _min, _max;

	/**
	 * Shared with the loading thread: while _loaded is false the thread decodes _currentImg into
	 * _bitmap; once it is true, render may upload it.
	 */
	private volatile OpenGLImage _currentImg;

	/**
	 * One slot per loadable image; a 1 marks an image the adapter being loaded into needs.
	 */
	private int _loadMarks[];

	private volatile boolean _loaded;

	private volatile Bitmap _bitmap;
	
	private int _loadtip;

	public LoadingAdapter(GameContext context, AdapterCallBack<GameContext> callback) {
		super(context, 3, callback);
		_thread = new LoadingThread(this);
		_loadMarks = new int[44];
		_textures = new GLTexturesLoading(context.getResources());
		_textures.prepareLoading();

		_loading = new Frame(getTexture(1));
		_loading.alineCenter();
		_boat = new Frame(getTexture(2));
		_boat.aline(0.5f, 0.0f);
		_background = new Frame(getTexture(0));
		_background.alineCenter();

		// The boat slides from 40% of the loading bar's width left of its centre to the same
		// distance right.
		_min = -0.4f * _loading.getWidth();
		_max = -_min;
		onChange(GameSettings.screenWidth, GameSettings.screenHeight);
	}

	@Override
	public void onChange(float width, float height) {
		float[] point = _context.getScreenPoint(0.5f, 0.2f);
		_loading.setPosition(point[0], point[1]);
		_boat.setPosition(point[0], point[1]);
		_context.fillScreen(_background);
		_context.alineScreenCenter(_background);
		LayoutUtil.layout(_boat, 0.5f, 0.0f, _loading, 0.5f, 0.5f, 0.0f, -5.0f);
	}

	/**
	 * 应该在GLThread里进行
	 */
	public void onGLCreate(GL10 gl, Resources res) {
		_context.playSound(10);
		try {
			_textures.genGLTextures(gl);
			_textures.loadTexturesAll(res, gl);
			Arrays.fill(_loadMarks, 0);
			// Without an inner adapter no marks are set, so only image 0 is loaded before the
			// screen finishes.
			if (_inner != null) {
				AdapterResources.loadResource(_inner._id, _loadMarks);
			}
			GLTextures all = _context.getTexturesAll();
			_currentImg = all.getImgsForLoad()[0];
			_loaded = false;
			_loadtip = 0;
			// The thread starts only after the first image is chosen and _loaded is cleared.
			_thread.start();
		} catch (IOException e) {
			e.printStackTrace();
		}

		_firstdraw = true;
		_offset = _min;
	}

	public void stopLoading() {
		_thread.stop();
	}

	public void onGLDestroy(GL10 gl) {
		_textures.delGLTextures(gl);
	}

	private Texture getTexture(int id) {
		return _textures.getGLTexture(id);
	}

	@Override
	public void render(GL10 gl) {
		_background.drawing(gl);
		gl.glPushMatrix();
		gl.glTranslatef(_offset, 0.0f, 0.0f);
		_boat.drawing(gl);
		gl.glPopMatrix();
		_loading.drawing(gl);

		GLTextures all = _context.getTexturesAll();
		OpenGLImage[] imgs = all.getImgsForLoad();
		// Uploads the decoded bitmap and recycles it, then scans forward from _loadtip for the
		// next marked image and wakes the thread. When none remains, the thread is stopped, the
		// loading textures are freed and the callback is told.
		if (_loaded) {
			if (_currentImg != null) {
				all.loadTexture(gl, _currentImg, _bitmap);
				if (_bitmap != null) {
					_bitmap.recycle();
				}

				for (int i = _loadtip + 1; i < _loadMarks.length; i++) {
					if (_loadMarks[i] == 1) {
						_currentImg = imgs[i];
						_loaded = false;
						_loadtip = i;
						_bitmap = null;
						_thread.notifyNext();
						return;
					}
				}
			}
			_thread.stop();
			onGLDestroy(gl);
			_callback.onEvent(this, 0);
		}
	}

	@Override
	public void update(GameContext context) {
		// Boat movement depends on elapsed stride, not on how many images are done; it parks at
		// _max.
		_offset += context.getStride() * 2;
		if (_offset > _max) {
			_offset = _max;
		}
	}

	public void onStop(GL10 gl) {
		_textures.delGLTextures(gl);
	}

	@Override
	public void loadBitmap() {
		// _loaded is set even when there was no image or decoding failed, so render is not left
		// waiting.
		if (!_loaded) {
			if (_currentImg != null) {
				try {
					_bitmap = _textures.perseBitmap(_context.getContext().getAssets(), _currentImg);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			_loaded = true;
		}
	}
}
