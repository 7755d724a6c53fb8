/*
 * Circle-versus-circle overlap test that compares the distance between the transformed centres
 * with the sum of the radii. The comparison is strict, so circles that exactly touch do not count.
 * All pooled vectors are recycled before returning.
 */
package com.velretor.game2d.collision.narrowphase;

import com.velretor.game2d.geometry.Circle;
import com.velretor.game2d.geometry.Vector2;

public abstract  class AbstractNarrowphaseDetector {
	/**
	 * Only circles
	 */
	public boolean detect(Circle circle1,Circle circle2){
		Vector2 ce1 = circle1.getTransformed(circle1.getCenter());
		Vector2 ce2 = circle2.getTransformed(circle2.getCenter());
		Vector2 v = ce1.to(ce2);
		ce1.recycle();
		ce2.recycle();
		double radii = circle1.getRadius() + circle2.getRadius();
		double mag = v.getMagnitude();
		v.recycle();
		return mag < radii;
	}
}
