/*
 * Cross-fades a cycle of full-screen background frames. The frame at _bgIndex is drawn first, and
 * the frame at _fgIndex is drawn over it with a rising alpha. Each update raises that alpha by
 * stride times _alphaspeed. When it reaches 1, the foreground becomes the background and the next
 * frame in the array, wrapping around, starts from transparent. onChange fits the drawable to the
 * 800 by 480 design size and narrows every frame's rectangle to the visible width when needed.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.PartialFrame;
import com.velretor.game.textures.GLTextures;

import javax.microedition.khronos.opengles.GL10;

public class BackgroundDrawable extends SceneDrawable {

	public static final int STATE_CHANGE = 0;
	public static final int STATE_STILL = 1;
	protected static final float BG_WIDTH = 800, BG_HEIGHT = 480;

	protected GLTextures _texture;
	protected PartialFrame[] _bgArray;
	protected int _bgIndex, _fgIndex;
	protected float[] _bgposition;

	protected float _alphaspeed = 0.05f;
	protected int _state = STATE_CHANGE;

	protected BackgroundDrawable(GameContext gameContext) {
		super(gameContext);
	}

	public BackgroundDrawable(GameContext context, GLTextures texture,
			PartialFrame[] partialFrames) {
		super(context);
		_texture = texture;
		_bgArray = partialFrames;
		_bgIndex = 0;
		// The public constructor reads index 1, so the frame array needs at least two entries.
		_fgIndex = 1;
		_width = BG_WIDTH;
		_height = BG_HEIGHT;
		startChange();
	}

	protected void startChange() {
		_bgArray[_bgIndex]._alpha = 1f;
		_bgArray[_fgIndex]._alpha = 0;
		_state = STATE_CHANGE;
	}

	@Override
	protected void drawComponent(GL10 gl10) {
		_bgArray[_bgIndex].drawing(gl10);
		_bgArray[_fgIndex].drawing(gl10);
	}

	@Override
	public void restore() {
		_bgIndex = 0;
		_fgIndex = 1;
		startChange();
	}

	@Override
	public void onChange(GameContext context, float originWidth,
			float originHeight) {

		setScale(1f);
		context.fillScreen(this, BG_WIDTH, BG_HEIGHT);
		context.alineScreenCenter(this);

		// When the original width is smaller than the design width, each frame's rectangle is cut
		// to the part between screen points 0 and 1f, converted into local x.
		if (originWidth < _width) {
			float startx = context.getScreenPointX(0);
			startx = toLocalX(startx);
			float endx = context.getScreenPointX(1f);
			endx = toLocalX(endx);

			int bglen = _bgArray.length;
			for (int i = 0; i < bglen; ++i) {
				_bgArray[i].setRect(startx, 0, endx - startx, _height);
			}
		} else {
			int bglen = _bgArray.length;
			for (int i = 0; i < bglen; ++i) {
				_bgArray[i].setRect(0, 0, _width, _height);
			}
		}

	}

	@Override
	public void update(GameContext context) {

		// fade the foreground in; once opaque it becomes the background
		float alpha = _bgArray[_fgIndex]._alpha + context.getStride()
				* _alphaspeed;
		// With stride 1 and speed 0.05, a fade takes 20 updates.
		if (alpha >= 1f) {

			_bgArray[_fgIndex]._alpha = 1f;
			int next = (_fgIndex + 1) % _bgArray.length;
			// With two frames, next wraps to the old background, which is reset to transparent
			// before it fades in again.
			_bgArray[next]._alpha = 0;
			_bgIndex = _fgIndex;
			_fgIndex = next;
		} else {
			_bgArray[_fgIndex]._alpha = alpha;
		}
	}

	public GLTextures getTexture() {
		return _texture;
	}

}
