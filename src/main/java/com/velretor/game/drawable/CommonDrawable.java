package com.velretor.game.drawable;

import com.velretor.game.textures.Texture;

import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A drawable made of one vertex array (3 floats a point) and one texture coordinate array (2 floats
 * a point) over _texture, drawn with _drawtype.
 */
public class CommonDrawable extends AbstractDrawable {

	public Texture _texture;
	public ByteBuffer _verticesBytes;
	public ByteBuffer _textureBytes;
	public int _drawtype = GL10.GL_TRIANGLE_STRIP;
	public int _pointcount;

	/**
	 * Hidden drawables are skipped. Alpha is applied to all four channels, as the blend function
	 * expects premultiplied colours.
	 */
	@Override
	public void drawing(GL10 gl) {
		if (!_visiable) {
			return;
		}
		final boolean usealpha = _alpha != 1.0f;
		if (usealpha) {
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
		}
		startWith(gl);
		drawWith(gl);
		endWith(gl);
		if (usealpha) {
			gl.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		}
	}

	@Override
	public void drawWith(GL10 gl) {
		_texture.bind(gl);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, _verticesBytes);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, _textureBytes);
		gl.glDrawArrays(_drawtype, 0, _pointcount);
	}

	public Texture getTexture() {
		return _texture;
	}
}
