/*
 * Places four boxes in a two-by-two grid relative to a base point, hit-tests clicks against them,
 * and draws them plain, with one skipped, with one on top, or with bonus contents. OFFSETARR holds
 * the fixed grid offsets as x,y pairs, with box i at index 2i. _positions is a copy that can be
 * changed per box, and only drawBoxesZindex reads it. Box indexes are expected to be in 0..3.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.path.LinePath;
import com.velretor.fish.ui.anima.commons.MovingAnimation;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class MultiBoxes {
	public static final float INIT_SCALE = 0.7f;
	public static final float RANGE_W = 185f;
	public static final float RANGE_H = 148f;
	/**
	 * Box 0 is at (0,148), box 1 at (185,148), box 2 at (0,0) and box 3 at (185,0).
	 */
	private static final float[] OFFSETARR = { .0f, RANGE_H, RANGE_W, RANGE_H, .0f, .0f, RANGE_W, .0f };
	public static final float BOX_WIDTH = 164.5f;
	public static final float BOX_HEIGHT = 164.5f;
	private Frame _box;
	private LeasureBox _bigBonus;// 特殊额外派发
	private LeasureBox _normalBonus;// 一般派发
	private float _startx, _starty, _alpha = 1f;
	private float[] _positions = new float[8];

	public MultiBoxes(GameContext cx) {
		_box = cx.createFrame(93);
		_bigBonus = new LeasureBox(cx.createFrame(98), cx.createFrameArray(99, 3));
		_normalBonus = new LeasureBox(cx.createFrame(94), cx.createFrameArray(95, 3));
		iniPosition();
	}

	/**
	 * Restores every per-box position to its grid offset and makes the boxes opaque.
	 */
	public void iniPosition() {
		System.arraycopy(OFFSETARR, 0, _positions, 0, 8);
		_alpha = 1f;
	}

	/**
	 * Both indexes must be 0..3, or the array index goes out of bounds. The path runs from the
	 * begin box's grid corner to the end box's.
	 */
	public void initPath(LinePath lp, int begin, int end) {
		int x = begin << 1, x1 = end << 1;
		lp.init(OFFSETARR[x], OFFSETARR[x + 1], OFFSETARR[x1], OFFSETARR[x1 + 1]);
	}

	public void setPosition(int i, float x, float y) {
		int x0 = i << 1;
		_positions[x0] = x;
		_positions[++x0] = y;
	}

	public void setPosition(float x, float y) {
		_startx = x;
		_starty = y;
	}

	/**
	 * Returns the first box whose corner-based 164.5-square contains the point, or -1. For
	 * example, a click at base+(190,10) fails boxes 0 to 2 and hits box 3 with (5,10). Clicks in
	 * the 20.5-unit gaps between boxes return -1.
	 */
	public int getClickBox(float xx, float yy) {
		// 减去基点偏移
		xx -= _startx;
		yy -= _starty;
		for (int i = 0; i < 4; i++) {
			final int x = i << 1;
			float ofx = OFFSETARR[x];
			float ofy = OFFSETARR[x + 1];
			if (xx >= ofx && yy >= ofy) {
				float sx = xx - ofx;
				float sy = yy - ofy;
				// 判断范围
				if (sx < BOX_WIDTH && sy < BOX_HEIGHT) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Leaves out box turn, so a value outside 0..3 draws all four. The tint is applied only when
	 * alpha is not 1, and white is restored afterwards.
	 */
	public void drawBoxesSkip(GL10 gl, int turn) {
		boolean eb = false;
		if (_alpha != 1f) {
			eb = true;
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		}
		for (int i = 0; i < 4; i++) {
			if (turn != i) {
				final int x = i << 1;
				float ofx = OFFSETARR[x];
				float ofy = OFFSETARR[x + 1];
				gl.glPushMatrix();
				gl.glTranslatef(_startx + ofx, _starty + ofy, 0f);
				gl.glScalef(INIT_SCALE, INIT_SCALE, 1f);
				_box.drawing(gl);
				gl.glPopMatrix();
			}
		}
		if (eb)
			gl.glColor4f(1, 1, 1, 1);
	}
	public void drawNormal(GL10 gl){
		for (int i = 0; i < 4; i++) {
			int j = i << 1;
			float ofx = OFFSETARR[j];
			float ofy = OFFSETARR[j + 1];
			gl.glPushMatrix();
			gl.glTranslatef(_startx + ofx, _starty + ofy, 0f);
			gl.glScalef(INIT_SCALE, INIT_SCALE, 1f);
			_box.drawing(gl);
			gl.glPopMatrix();
		}
	}

	public void drawBonusBoxes(GL10 gl, int turn) {
		for (int i = 0; i < 4; i++) {
			Frame frame = _box;
			AbstractDrawable ad = null;
			if (turn == i) {
				ad = _bigBonus;
			}else{
				ad = _normalBonus;
			}
			final int x = i << 1;
			float ofx = OFFSETARR[x];
			float ofy = OFFSETARR[x + 1];
			gl.glPushMatrix();
			gl.glTranslatef(_startx + ofx, _starty + ofy, 0f);
			gl.glScalef(INIT_SCALE, INIT_SCALE, 1f);
			ad.drawing(gl);
			gl.glPopMatrix();
		}
	}

	/**
	 * Draws box turn last so it appears above the others, using the changeable positions. turn
	 * must be 0..3 for the final draw.
	 */
	public void drawBoxesZindex(GL10 gl, int turn) {
		boolean eb = false;
		if (_alpha != 1f) {
			eb = true;
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		}
		for (int i = 0; i < 4; i++) {
			if (turn != i) {
				final int x = i << 1;
				float ofx = _positions[x];
				float ofy = _positions[x + 1];
				gl.glPushMatrix();
				gl.glTranslatef(_startx + ofx, _starty + ofy, 0f);
				gl.glScalef(INIT_SCALE, INIT_SCALE, 1f);
				_box.drawing(gl);
				gl.glPopMatrix();
			}
		}
		final int x = turn << 1;
		float ofx = _positions[x];
		float ofy = _positions[x + 1];
		gl.glPushMatrix();
		gl.glTranslatef(_startx + ofx, _starty + ofy, 0f);
		gl.glScalef(INIT_SCALE, INIT_SCALE, 1f);
		_box.drawing(gl);
		gl.glPopMatrix();
		if (eb)
			gl.glColor4f(1, 1, 1, 1);
	}

	/**
	 * The start point uses the fixed grid offset, not _positions.
	 */
	public void initMovingAnima(MovingAnimation ma, int turn, float desx,
			float desy) {
		final int x = turn << 1;
		ma.init(_startx + OFFSETARR[x], _starty + OFFSETARR[x + 1], desx, desy);
	}

	public void reset() {
		iniPosition();
		_alpha = 1;
	}

	public void setAlpha(float alpha) {
		_alpha = alpha;
	}

	/**
	 * Draws at an absolute point with no grid scale, unlike the grid draw methods.
	 */
	public void drawBonus(GL10 gl, boolean isBig, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, .0f);
		if(isBig){
			_bigBonus.drawing(gl);
		}else{
			_normalBonus.drawing(gl);			
		}
		gl.glPopMatrix();
	}
}
