package com.velretor.game.textures.utils;

import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Collects points (vertex and texture coordinates) and writes them into GL buffers: 3 floats a
 * vertex, 2 floats a texture point.
 * <p>
 * A rectangle (x1, y1)-(x2, y2) adds its corners as top-left, bottom-left, top-right,
 * bottom-right, so the points of a run of rectangles form a strip, and a quad whose top edge starts
 * at point a and bottom edge at point b is the points a, b, a+2, b+2.
 */
public class FrameFiller {

	private static final int MAX_POINTS = 32;

	private final float[] _vx = new float[MAX_POINTS];
	private final float[] _vy = new float[MAX_POINTS];
	private final float[] _tx = new float[MAX_POINTS];
	private final float[] _ty = new float[MAX_POINTS];
	private int _vcount;
	private int _tcount;

	public void clear() {
		_vcount = 0;
		_tcount = 0;
	}

	public void addPoints(float x1, float y1, float x2, float y2, ITransform tm, Texture t) {
		addPoints(x1, y2, x1, y1, x2, y2, x2, y1, tm, t);
	}

	/**
	 * Adds four points in the given order, each mapped by tm for its vertex and by t for its texture
	 * point.
	 */
	public void addPoints(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
			ITransform tm, Texture t) {
		addPoint(x1, y1, tm, t);
		addPoint(x2, y2, tm, t);
		addPoint(x3, y3, tm, t);
		addPoint(x4, y4, tm, t);
	}

	private void addPoint(float x, float y, ITransform tm, Texture t) {
		addVector(tm.transX(x, y), tm.transY(x, y));
		addTexture(t.getTextureX(x), t.getTextureY(y));
	}

	public void addVectorPoints(float x1, float y1, float x2, float y2) {
		addVector(x1, y2);
		addVector(x1, y1);
		addVector(x2, y2);
		addVector(x2, y1);
	}

	public void addVectorPoints(float x1, float y1, float x2, float y2, ITransform tm) {
		addVector(tm.transX(x1, y2), tm.transY(x1, y2));
		addVector(tm.transX(x1, y1), tm.transY(x1, y1));
		addVector(tm.transX(x2, y2), tm.transY(x2, y2));
		addVector(tm.transX(x2, y1), tm.transY(x2, y1));
	}

	/**
	 * Texture coordinates given as they are.
	 */
	public void addTexturePoints(float x1, float y1, float x2, float y2) {
		addTexture(x1, y2);
		addTexture(x1, y1);
		addTexture(x2, y2);
		addTexture(x2, y1);
	}

	public void addTexturePoints(float x1, float y1, float x2, float y2, Texture t) {
		addTexturePoints(t.getTextureX(x1), t.getTextureY(y1), t.getTextureX(x2), t.getTextureY(y2));
	}

	private void addVector(float x, float y) {
		_vx[_vcount] = x;
		_vy[_vcount] = y;
		_vcount++;
	}

	private void addTexture(float x, float y) {
		_tx[_tcount] = x;
		_ty[_tcount] = y;
		_tcount++;
	}

	/**
	 * Every point in order, for GL_TRIANGLE_STRIP.
	 */
	public void appendStrip(ByteBuffer vertices, ByteBuffer textures) {
		appendStripV(vertices);
		for (int i = 0; i < _tcount; i++) {
			putTexture(textures, i);
		}
	}

	public void appendStripV(ByteBuffer vertices) {
		for (int i = 0; i < _vcount; i++) {
			putVector(vertices, i);
		}
	}

	/**
	 * The first quad as two triangles.
	 */
	public void appendTriangles(ByteBuffer vertices, ByteBuffer textures) {
		appendTriangles(0, 1, vertices, textures);
	}

	public void appendTriangles(int index, ByteBuffer vertices, ByteBuffer textures) {
		appendTriangles(index, index + 1, vertices, textures);
	}

	/**
	 * The quad whose top edge is points top, top+2 and bottom edge points bottom, bottom+2, as two
	 * triangles (6 points).
	 */
	public void appendTriangles(int top, int bottom, ByteBuffer vertices, ByteBuffer textures) {
		final int[] order = triangles(top, bottom);
		for (int i : order) {
			putVector(vertices, i);
			putTexture(textures, i);
		}
	}

	public void appendTrianglesV(ByteBuffer vertices) {
		for (int i : triangles(0, 1)) {
			putVector(vertices, i);
		}
	}

	/**
	 * The first quad's 6 texture points into bytes, in the byte order of the GL buffers.
	 */
	public void appendTrianglesT(byte[] dst, int offset) {
		ByteBuffer buffer = ByteBuffer.wrap(dst, offset, 6 * 2 * 4).order(ByteOrder.nativeOrder());
		for (int i : triangles(0, 1)) {
			putTexture(buffer, i);
		}
	}

	private static int[] triangles(int top, int bottom) {
		return new int[] { top, bottom, top + 2, bottom, bottom + 2, top + 2 };
	}

	private void putVector(ByteBuffer buffer, int i) {
		buffer.putFloat(_vx[i]);
		buffer.putFloat(_vy[i]);
		buffer.putFloat(0.0f);
	}

	private void putTexture(ByteBuffer buffer, int i) {
		buffer.putFloat(_tx[i]);
		buffer.putFloat(_ty[i]);
	}
}
