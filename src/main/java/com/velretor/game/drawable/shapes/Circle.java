/*
 * A flat disc, built once as a triangle fan and drawn with texturing switched off.
 */
package com.velretor.game.drawable.shapes;

import android.util.FloatMath;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * An untextured disc centred on its position, as a triangle fan of the given number of segments;
 * used as a stencil mask shape.
 */
public class Circle extends CommonDrawable {

	public Circle(float radius, int segments) {
		_drawtype = GL10.GL_TRIANGLE_FAN;
		// The centre plus segments+1 rim points, the last repeating the first to close the fan; 16
		// segments give 18 points.
		_pointcount = segments + 2;
		_verticesBytes = ByteUtil.byteBuffer(_pointcount * 3 * 4);
		_width = _height = radius * 2;
		_centerx = _centery = radius;
		_verticesBytes.putFloat(0).putFloat(0).putFloat(0);
		for (int i = 0; i <= segments; i++) {
			final float angle = (float) (2 * Math.PI * i / segments);
			_verticesBytes.putFloat(radius * FloatMath.cos(angle));
			_verticesBytes.putFloat(radius * FloatMath.sin(angle));
			_verticesBytes.putFloat(0);
		}
		_verticesBytes.position(0);
	}

	@Override
	public void drawWith(GL10 gl) {
		// The disc has no texture coordinates, so texturing and the coordinate array are off for
		// this draw and turned back on after it, as other drawables expect them on.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
		gl.glDrawArrays(_drawtype, 0, _pointcount);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnable(GL10.GL_TEXTURE_2D);
	}
}
