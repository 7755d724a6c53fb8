/*
 * A triangle fan showing the largest disc that fits a texture's visible part, each vertex paired
 * with the matching picture point.
 */
package com.velretor.game.drawable.shapes;

import android.util.FloatMath;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * The disc inscribed in a texture's visible part, centred on its position, as a triangle fan of
 * the given number of segments.
 */
public class CircleFrame extends CommonDrawable {

	private float _radius;

	public CircleFrame(Texture t, int segments) {
		_texture = t;
		_drawtype = GL10.GL_TRIANGLE_FAN;
		_pointcount = segments + 2;
		_verticesBytes = ByteUtil.byteBuffer(_pointcount * 3 * 4);
		_textureBytes = ByteUtil.byteBuffer(_pointcount * 2 * 4);
		final float cx = (t.getMinX() + t.getMaxX()) * 0.5f;
		final float cy = (t.getMinY() + t.getMaxY()) * 0.5f;
		// The radius is half the shorter side, so a 100 by 60 visible part gives radius 30, with
		// the disc centred on the part's middle.
		_radius = Math.min(t.getMaxX() - t.getMinX(), t.getMaxY() - t.getMinY()) * 0.5f;
		_width = _height = _radius * 2;
		_centerx = _centery = _radius;
		put(0, 0, cx, cy);
		for (int i = 0; i <= segments; i++) {
			final float angle = (float) (2 * Math.PI * i / segments);
			final float x = _radius * FloatMath.cos(angle);
			final float y = _radius * FloatMath.sin(angle);
			// Vertex offsets equal the picture offsets from the centre, so one local unit covers
			// one picture unit.
			put(x, y, cx + x, cy + y);
		}
		// Both buffers are rewound so that GL reads them from the first point.
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}

	private void put(float x, float y, float tx, float ty) {
		_verticesBytes.putFloat(x).putFloat(y).putFloat(0);
		_textureBytes.putFloat(_texture.getTextureX(tx)).putFloat(_texture.getTextureY(ty));
	}

	public float getRadius() {
		return _radius;
	}
}
