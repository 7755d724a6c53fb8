/*
 * Integer tags that tell circle, polygon and rectangle apart for isType checks.
 */
package com.velretor.game2d.geometry;

public interface ShapeIds {
	public static final int TYPE_CIRCLE = 0x0;
	public static final int TYPE_POLYGON = 0x1;
	public static final int TYPE_RECTANGLE = 0x2;
}
