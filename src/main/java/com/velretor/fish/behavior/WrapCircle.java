/*
 * A circle-shaped drawable that draws nothing: setRadius sizes its bounds to the diameter and puts
 * its centre at the radius.
 */
package com.velretor.fish.behavior;

import com.velretor.game.drawable.AbstractDrawable;

import javax.microedition.khronos.opengles.GL10;

/**
 * 环绕圆
 * 
 */
public class WrapCircle extends AbstractDrawable {
	public float _radius;

	public WrapCircle(float radius) {
		setRadius(radius);
	}
	
	public void setRadius(float radius) {
		_radius = radius;
		_width = _height = radius * 2;
		_centery = _centerx = _radius;
	}
	
	@Override
	public void drawing(GL10 gl) {
	}

}
