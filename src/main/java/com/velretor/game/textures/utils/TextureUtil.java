package com.velretor.game.textures.utils;

import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;

/**
 * Shared scratch objects for building frames: callers reset them before each use.
 */
public class TextureUtil {

	public static FrameFiller _fFiller = new FrameFiller();
	public static TranslateMatrix _simpleTm = new TranslateMatrix();
	public static TransformMatrix _tm = new TransformMatrix();

	/**
	 * Texture points of each cell of the slice's row by column grid, 6 points (two triangles) a
	 * cell, cells counted row by row from the top-left one.
	 */
	public static byte[] split(Texture t) {
		final int cells = t._row * t._col;
		final byte[] bytes = new byte[cells * 6 * 2 * 4];
		final float cw = t.getSplitWidth();
		final float ch = t.getSplitHeight();
		final FrameFiller filler = new FrameFiller();
		for (int i = 0; i < cells; i++) {
			final int row = i / t._col;
			final int col = i % t._col;
			final float y1 = (t._row - 1 - row) * ch;
			filler.clear();
			filler.addTexturePoints(col * cw, y1, (col + 1) * cw, y1 + ch, t);
			filler.appendTrianglesT(bytes, i * 6 * 2 * 4);
		}
		return bytes;
	}

	public static void appendColorPoint(ByteBuffer buffer, float r, float g, float b, float a) {
		buffer.putFloat(r);
		buffer.putFloat(g);
		buffer.putFloat(b);
		buffer.putFloat(a);
	}
}
