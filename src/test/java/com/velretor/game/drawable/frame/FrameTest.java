package com.velretor.game.drawable.frame;

import static org.junit.Assert.assertEquals;

import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.PlistTexture;
import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class FrameTest {

	private static final OpenGLImage IMAGE = new OpenGLImage("test.png", 256, 128);

	static float[] floats(ByteBuffer bytes) {
		float[] values = new float[bytes.capacity() / 4];
		bytes.duplicate().order(bytes.order()).asFloatBuffer().get(values);
		return values;
	}

	/**
	 * Each vertex (local, y up) shows the image point of the slice that lies at the same place: the
	 * quad's top edge shows the slice's top row, as GL t grows down from the bitmap's top row.
	 */
	private static void assertShowsSlice(Frame frame, Texture t) {
		float[] v = floats(frame._verticesBytes);
		float[] c = floats(frame._textureBytes);
		for (int i = 0; i < 4; i++) {
			assertEquals((t._x + v[i * 3]) / 256, c[i * 2], 1e-6f);
			assertEquals((t._y + t._height - v[i * 3 + 1]) / 128, c[i * 2 + 1], 1e-6f);
		}
	}

	@Test
	public void frameShowsItsSliceUpright() {
		Texture slice = new Texture(IMAGE, 32f, 16f, 64f, 32f);
		Frame frame = new Frame(slice);
		float[] v = floats(frame._verticesBytes);
		float[] c = floats(frame._textureBytes);
		// First point: the quad's top-left corner, showing the slice's top-left pixel.
		assertEquals(0, v[0], 0);
		assertEquals(32, v[1], 0);
		assertEquals(32f / 256, c[0], 1e-6f);
		assertEquals(16f / 128, c[1], 1e-6f);
		assertShowsSlice(frame, slice);

		// A plist slice shows only its visible part, whose top is _vy below the slice's top.
		PlistTexture trimmed = new PlistTexture(IMAGE, 32, 16, 64, 32, 8, 4, 48, 20);
		Frame part = new Frame(trimmed);
		float[] pv = floats(part._verticesBytes);
		float[] pc = floats(part._textureBytes);
		assertEquals(28, pv[1], 0);
		assertEquals(20f / 128, pc[1], 1e-6f);
		assertEquals(40f / 256, pc[0], 1e-6f);
		assertShowsSlice(part, trimmed);
	}

	@Test
	public void ninePatchStretchesOnlyItsMiddleBands() {
		NinePatch patch = NinePatch.createGeneral9P(new Texture(IMAGE, 30, 30));
		patch.setStretchPadding(10);
		patch.setSize(50, 70);
		float[][] cols = { { 0, 10 }, { 10, 40 }, { 40, 50 } };
		float[][] rows = { { 60, 70 }, { 10, 60 }, { 0, 10 } };
		float[] v = floats(patch._verticesBytes);
		// Cells are drawn row by row from the top-left; each is two triangles over its 4 corners.
		for (int cell = 0; cell < 9; cell++) {
			Set<String> corners = new HashSet<String>();
			for (int p = 0; p < 6; p++) {
				int i = (cell * 6 + p) * 3;
				corners.add(v[i] + "," + v[i + 1]);
			}
			float[] x = cols[cell % 3];
			float[] y = rows[cell / 3];
			assertEquals("cell " + cell, new HashSet<String>(Arrays.asList(x[0] + "," + y[0], x[0] + "," + y[1],
					x[1] + "," + y[0], x[1] + "," + y[1])), corners);
		}
	}
}
