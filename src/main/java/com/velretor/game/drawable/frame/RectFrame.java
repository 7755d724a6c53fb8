package com.velretor.game.drawable.frame;

import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TransformMatrix;

/**
 * create a simple Frame based on self coordinate system.
 */
public class RectFrame extends Frame{

	/**
	 * minx,miny is (0.0f,0.0f)
	 * @param t
	 * @param width
	 * @param height
	 */
	public RectFrame(Texture t, float width, float height) {
		this(t,0,0,width,height);
	}

	/**
	 * 
	 * @param t
	 * @param x left bottom coordinate
	 * @param y left bottom coordinate
	 * @param width
	 * @param height
	 */
	public RectFrame(Texture t, float x, float y,float width,float height) {
		// The buffers are set up by the implicit Frame() call.
		_texture = t;
		TransformMatrix tm = TextureUtil._tm;
		tm.identity();
		tm.translatef(x, y, 0);
		// Scales the texture to the requested size. For example, a 32-wide texture with a width of
		// 64 gives a scale of 2.
		tm.scalef(width/t._width, height/t._height, 1);
		FrameFiller ff = TextureUtil._fFiller;
		ff.clear();
		ff.addPoints(_texture.getMinX(), _texture.getMinY(), _texture.getMaxX(), _texture.getMaxY(), tm, _texture);
		ff.appendStrip(_verticesBytes, _textureBytes);
		_verticesBytes.position(0);
		_textureBytes.position(0);
		_width = width;
		_height = height;
		// The center is the negated origin of the rectangle.
		_centerx = -x;
		_centery = -y;
	}
	
	
}
