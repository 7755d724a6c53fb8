package com.velretor.game.drawable.frames;

import static org.junit.Assert.assertEquals;

import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;

import org.junit.Test;

public class TileFramesTest {

	private static float[] floats(ByteBuffer bytes) {
		float[] values = new float[bytes.capacity() / 4];
		bytes.duplicate().order(bytes.order()).asFloatBuffer().get(values);
		return values;
	}

	/**
	 * A 2 by 2 grid of 32x16 cells in a slice at (32, 16) of a 256x128 image: cells count row by
	 * row from the top-left, and each digit shows its cell upright.
	 */
	@Test
	public void digitsShowTheirCellsRowByRowFromTheTopLeft() {
		Texture grid = new Texture(new OpenGLImage("digits.png", 256, 128), 32, 16, 64, 32, 2, 2);
		NumberFrames number = new NumberFrames(grid, 0, 2);
		number.setNumber(21);
		assertEquals(12, number._pointcount);
		assertEquals(64, number._width, 0);
		float[] v = floats(number._verticesBytes);
		float[] c = floats(number._textureBytes);
		int[] cells = { 2, 1 };
		for (int digit = 0; digit < 2; digit++) {
			int row = cells[digit] / 2;
			int col = cells[digit] % 2;
			for (int p = 0; p < 6; p++) {
				int i = digit * 6 + p;
				float x = v[i * 3] - digit * 32;
				float y = v[i * 3 + 1];
				assertEquals((32 + col * 32 + x) / 256, c[i * 2], 1e-6f);
				assertEquals((16 + row * 16 + 16 - y) / 128, c[i * 2 + 1], 1e-6f);
			}
		}
		// The "2" is the bottom-left cell: its first point, the top-left corner, is image (32, 32).
		assertEquals(32f / 256, c[0], 1e-6f);
		assertEquals(32f / 128, c[1], 1e-6f);
	}
}
