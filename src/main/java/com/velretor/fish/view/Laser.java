/*
 * Draws a laser as a base frame with a beam frame attached to it, under a shared transform and
 * alpha. setLength() crops the beam to the requested height.
 */
package com.velretor.fish.view;

import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.PartialFrame;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class Laser extends CombineDrawable {
	private PartialFrame _laserbase;
	private PartialFrame _laser;

	public Laser(Texture baseTexture, Texture laserTexture, float length) {

		// The base is cropped to 5 units shorter than its texture.
		_laserbase = new PartialFrame(baseTexture, baseTexture._width,
				baseTexture._height - 5.0f);
		_laser = new PartialFrame(laserTexture);
		// Pins the beam's (0.5, 0) anchor to the base's (0.5, 1) anchor, offset by -5 in y.
		LayoutUtil.layout(_laser, 0.5f, 0.0f, _laserbase, 0.5f, 1.0f, 0.0f,
				-5.0f);

		_width = baseTexture._width;
	}

	/**
	 * Unlike a plain check for alpha below 1, this always sets the colour from _alpha, with all
	 * channels scaled, before drawing the children. It then resets the colour to white.
	 */
	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, _z);
		if (_degree != 0) {
			gl.glRotatef(_degree, 0, 0, 1);
		}
		if (_scalex != 1 || _scaley != 1) {
			gl.glScalef(_scalex, _scaley, 1);
		}

		gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		gl.glTranslatef(_offsetx, _offsety, 0);
		drawComponent(gl);
		gl.glColor4f(1, 1, 1, 1);
		gl.glPopMatrix();
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_laserbase.drawing(gl);
		_laser.drawing(gl);
	}

	/**
	 * Keeps the beam's width and cuts its visible rectangle to the given length.
	 */
	public void setLength(float length) {
		_laser.setRectForce(0.0f, 0.0f, _laser.getWidth(), length);
	}

}
