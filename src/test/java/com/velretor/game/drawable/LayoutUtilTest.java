/*
 * Checks that a drawable keeps its aligned anchor on its set position when it is scaled or
 * resized. Also checks that LayoutUtil places a fraction point of one drawable on a fraction point
 * of another, on an offset from it, or on another drawable's local point.
 */
package com.velretor.game.drawable;

import static org.junit.Assert.assertEquals;

import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frame.NinePatch;
import com.velretor.game.textures.OpenGLImage;
import com.velretor.game.textures.Texture;

import org.junit.Test;

public class LayoutUtilTest {

	private static final OpenGLImage IMAGE = new OpenGLImage("test.png", 256, 128);

	private static void assertAt(AbstractDrawable d, float px, float py, float x, float y) {
		assertEquals(x, d.toWorldX_p(px), 1e-4f);
		assertEquals(y, d.toWorldY_p(py), 1e-4f);
	}

	@Test
	public void anchorStaysOnThePositionThroughScaleAndResize() {
		Frame frame = new Frame(new Texture(IMAGE, 100, 40));
		frame.setPosition(10, 20);
		frame.alineCenter();
		frame.setScale(2);
		assertAt(frame, 0.5f, 0.5f, 10, 20);
		// At scale 2 the frame is 200 by 80, so its bottom-left corner is (10 - 100, 20 - 40).
		assertAt(frame, 0, 0, -90, -20);

		NinePatch panel = NinePatch.createGeneral9P(new Texture(IMAGE, 30, 30));
		panel.setPosition(200, 100);
		panel.setAline(1, 1);
		panel.setSize(80, 50);
		assertAt(panel, 1, 1, 200, 100);
		// The anchor is the top-right corner, so the 80 by 50 panel has its bottom-left corner at
		// (200 - 80, 100 - 50).
		assertAt(panel, 0, 0, 120, 50);
	}

	@Test
	public void layoutPutsFractionPointsOnPointsOfTheSameSpace() {
		Frame b = new Frame(new Texture(IMAGE, 100, 40));
		b.setPosition(100, 50);
		b.alineCenter();
		b.setScale(2);
		Frame a = new Frame(new Texture(IMAGE, 20, 10));
		a.setAline(1, 0);

		LayoutUtil.layout(a, 0, 1, b, 1, 1, 5, -5);
		// b's top-right corner is (100 + 100, 50 + 40) = (200, 90), and the offset moves it to
		// (205, 85).
		assertAt(a, 0, 1, 205, 85);
		LayoutUtil.layoutTo(a, 0.5f, 0.5f, -30, 40);
		assertAt(a, 0.5f, 0.5f, -30, 40);
		// b's local point (10, 0) is 10 pixels right of its bottom-left corner, scaled by 2.
		LayoutUtil.layoutTo(a, 0, 0, b, 10, 0);
		assertAt(a, 0, 0, 20, 10);
		LayoutUtil.layoutConcerted(a, b, 1, 0);
		// a's point (1, 0) goes onto b's bottom-right corner, (100 + 100, 50 - 40).
		assertAt(a, 1, 0, 200, 10);
	}
}
