/*
 * Checks how texts share one 512x512 text texture. region turns a text's vertex and
 * texture-coordinate buffers into its pixel rectangle and asserts that the rectangle matches the
 * text's size. The test then uses it to show three things: texts drawn in one generation do not
 * overlap, a drawn text given longer text gets a wider region, and cleanText restarts placement
 * from the top-left. A new surface leaves a drawn text dirty.
 */
package com.velretor.game.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.GameHost;
import com.velretor.game.font.frame.PlainText;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextPoolTest {

	private static float[] floats(ByteBuffer bytes) {
		// Four bytes per float; duplicate leaves the source buffer's position alone, and the order
		// is set again so the copy reads floats in the source's byte order.
		float[] values = new float[bytes.capacity() / 4];
		bytes.duplicate().order(bytes.order()).asFloatBuffer().get(values);
		return values;
	}

	/**
	 * The text's region of the 512x512 text texture in pixels: left, top, right, bottom. Its size
	 * is the text's, and the quad's top edge shows the region's top row.
	 */
	private static float[] region(PlainText text) {
		float[] v = floats(text._verticesBytes);
		float[] c = floats(text._textureBytes);
		// Min starts at the texture's far edge and max at zero, so the first point sets both.
		float[] r = { 512, 512, 0, 0 };
		for (int i = 0; i < text._pointcount; i++) {
			float s = c[i * 2] * 512;
			float t = c[i * 2 + 1] * 512;
			r[0] = Math.min(r[0], s);
			r[1] = Math.min(r[1], t);
			r[2] = Math.max(r[2], s);
			r[3] = Math.max(r[3], t);
		}
		for (int i = 0; i < text._pointcount; i++) {
			// Vertices are x, y, z triples and texture coordinates s, t pairs; a vertex at the
			// text's height must map to the top row, any other to the bottom.
			assertEquals(v[i * 3 + 1] == text._height ? r[1] : r[3], c[i * 2 + 1] * 512, 1e-3f);
		}
		assertEquals(text._width, r[2] - r[0], 1e-3f);
		assertEquals(text._height, r[3] - r[1], 1e-3f);
		return r;
	}

	private static boolean overlap(float[] a, float[] b) {
		// Strict comparisons, so regions that only share an edge do not count as overlapping.
		return a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
	}

	@Test
	public void textsGetTheirOwnRegionsUntilTheTextsAreCleanedOrTheSurfaceIsNew() {
		GameHost host = GameHost.start();
		PlainText coins = host.context.createText(1, "Coins");
		PlainText longer = host.context.createText(1, "Coins and shells");
		PlainText big = host.context.createText(4, "Coins");
		assertTrue(longer._width > coins._width);
		assertTrue(big._width > coins._width && big._height > coins._height);
		assertSame(host.context.getTexture(150), coins.getTexture());

		coins.drawing(host.gl);
		longer.drawing(host.gl);
		float[] first = region(coins);
		assertFalse(overlap(first, region(longer)));
		coins.setText("Coins: 12345");
		coins.drawing(host.gl);
		float[] changed = region(coins);
		assertTrue(changed[2] - changed[0] > first[2] - first[0]);
		assertFalse(overlap(changed, region(longer)));

		// A new generation: the texts load again when drawn, from the texture's top-left.
		host.context.cleanText();
		// longer is drawn first after the clean, so it takes the top-left corner checked below.
		longer.drawing(host.gl);
		coins.drawing(host.gl);
		assertEquals(0, region(longer)[0], 0);
		assertEquals(0, region(longer)[1], 0);
		assertFalse(overlap(region(coins), region(longer)));

		// A new surface holds none of the drawn texts.
		host.newSurface();
		assertTrue(host.context.getTextPool().isDirty(coins));
	}
}
