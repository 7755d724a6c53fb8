/*
 * Tracks a set of integer component ids and turns them into per-image load and delete decisions
 * for a GLTextures instance. addComponent, removeComponent and clear only mark state dirty.
 * load(gl) then asks the subclass's declareComp for each current component, which flags the images
 * it needs through loadImage. It then loads runs of flagged images and deletes runs of unflagged
 * ones.
 */
package com.velretor.game.textures;

import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

public abstract class ComponentManager {

	private GLTextures	_textures;

	private int			_compcount;
	/**
	 * Fixed at 32 slots, so at most 32 distinct components can be held at once.
	 */
	private int[]		_components;

	private boolean		_compchange;

	private boolean		_dirty;

	private long[]		_releasetime;
	private long[]		_maxwait;

	private int			_images;
	private int[]		_imageflags;
	private int[]		_release;

	public ComponentManager(GLTextures textures, int images) {
		_textures = textures;
		_images = images;
		_imageflags = new int[images];
		_components = new int[32];
		clear();
	}

	/**
	 * Duplicate ids are ignored, so each id appears at most once and removeComponent needs to
	 * delete only one entry.
	 */
	public void addComponent(int comp) {
		for (int i = 0; i < _compcount; i++) {
			if (_components[i] == comp) {
				return;
			}
		}
		_components[_compcount++] = comp;
		_compchange = true;
		_dirty = true;
	}

	public void removeComponent(int comp) {

		for (int i = 0; i < _compcount; i++) {
			if (_components[i] == comp) {
				int tail = _compcount - i - 1;
				if (tail > 0) {
					System.arraycopy(_components, i + 1, _components, i, tail);
				}
				_compcount--;
				_compchange = true;
				_dirty = true;
			}
		}
	}

	/**
	 * Returns false and touches no GL state unless something changed since the last call. Needs at
	 * least one image, because _imageflags[0] is read without a check.
	 */
	public boolean load(GL10 gl) {
		if (_dirty) {
			_dirty = false;
			if (_compchange) {
				// Flags are rebuilt from scratch, so an image that no remaining component declares
				// falls back to 0 and gets deleted.
				Arrays.fill(_imageflags, 0);
				for (int i = 0; i < _compcount; i++) {
					int id = _components[i];
					declareComp(id);
				}
				_compchange = false;
			}

			// 按连续相同标记分段：0 表示不再需要的图片，删除；否则加载
			int start = 0;
			// Example: with flags [1,1,0,0,1] over 5 images, the loop loads 0..2 and deletes 2..4,
			// and the tail after the loop loads 4..5.
			int markstar = _imageflags[0];

			for (int i = 1; i < _images; i++) {
				if (_imageflags[i] != markstar) {
					if (markstar==0)
					{
						_textures.assureDelGLTextures(gl, start, i);
					} else {
						_textures.assureLoadGLTextures(gl, start, i);
					}
					markstar = _imageflags[i];
					start = i;
					
				}
			}
			if (markstar==0)
			{
				_textures.assureDelGLTextures(gl, start, _images);
			} else {
				_textures.assureLoadGLTextures(gl, start, _images);
			}
			return true;
		}
		return false;
	}

	public void clear() {
		_dirty = true;
		_compchange = true;
		_compcount = 0;
	}

	public abstract void declareComp(int id);

	/**
	 * Called from declareComp implementations; id must be below the image count passed to the
	 * constructor.
	 */
	public void loadImage(int id) {
		_imageflags[id] = 1;
	}

}
