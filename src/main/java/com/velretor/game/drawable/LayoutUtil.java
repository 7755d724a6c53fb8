package com.velretor.game.drawable;

/**
 * Places drawables by fraction points of their boxes: (0, 0) is the bottom-left corner, (1, 1) the
 * top-right one. Both drawables of a call are in the same (parent) space.
 */
public class LayoutUtil {

	/**
	 * Puts a's fraction point (ax, ay) on b's fraction point (bx, by).
	 */
	public static void layout(AbstractDrawable a, float ax, float ay, AbstractDrawable b, float bx, float by) {
		layout(a, ax, ay, b, bx, by, 0, 0);
	}

	/**
	 * As layout, then moves a by (dx, dy).
	 */
	public static void layout(AbstractDrawable a, float ax, float ay, AbstractDrawable b, float bx, float by,
			float dx, float dy) {
		a.layoutTo(ax, ay, b.toWorldX_p(bx) + dx, b.toWorldY_p(by) + dy);
	}

	/**
	 * Puts a's fraction point (ax, ay) on the point (x, y).
	 */
	public static void layoutTo(AbstractDrawable a, float ax, float ay, float x, float y) {
		a.layoutTo(ax, ay, x, y);
	}

	/**
	 * Puts a's fraction point (ax, ay) on b's local point (x, y), e.g. a pixel of b's picture.
	 */
	public static void layoutTo(AbstractDrawable a, float ax, float ay, AbstractDrawable b, float x, float y) {
		a.layoutTo(ax, ay, b.toWorldX(x), b._y + b.getWorldRelY(y));
	}

	/**
	 * Puts a's fraction point (px, py) on the same fraction point of b.
	 */
	public static void layoutConcerted(AbstractDrawable a, AbstractDrawable b, float px, float py) {
		layout(a, px, py, b, px, py);
	}
}
