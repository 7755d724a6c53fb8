/*
 * Nine-patch that stretches in both directions, drawn as separate triangles with six points per
 * cell of a 3x3 grid. rebind adds the four corner pieces of the texture, each shifted by how far
 * the current size exceeds the original. It then builds the nine cells from those points.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public class General9patch extends NinePatch{

	public General9patch(Texture t) {
		super(t);
	}

	protected void init(){
		// 54 points, with 3 floats per vertex and 2 per texture coordinate, at 4 bytes per float.
		_verticesBytes = ByteUtil.byteBuffer(6*9*3*4);
		_textureBytes = ByteUtil.byteBuffer(6*9*2*4);
		_drawtype = GL10.GL_TRIANGLES;
		_pointcount = 6*9;
	}
	
	protected void rebind(){
		FrameFiller ff = TextureUtil._fFiller;
		ff.clear();
		TranslateMatrix trans = TextureUtil._simpleTm;
		trans.identity();
		float minx = _texture.getMinX();
		float maxx = _texture.getMaxX();
		float miny = _texture.getMinY();
		float maxy = _texture.getMaxY();
		float sx = _stretchx+_stretchwidth;
		float sy = _stretchy+_stretchheight;
		// Top pieces move up by the height growth. The top-right piece is translated again without
		// a reset, so it also moves right. Example: a 64x64 texture sized to 100x80 moves the top
		// pieces up 16 and the right pieces right 36.
		trans.translatef(0.0f, _height-_originalh, 0.0f);
		ff.addPoints(minx, sy, _stretchx, maxy, trans, _texture);
		trans.translatef((_width-_originalw), 0.0f, 0.0f);
		ff.addPoints(sx, sy, maxx, maxy, trans, _texture);
		// The bottom pieces start from identity, so they stay on the bottom edge.
		trans.identity();
		ff.addPoints(minx, miny, _stretchx, _stretchy, trans, _texture);
		trans.translatef((_width-_originalw), 0.0f, 0.0f);
		ff.addPoints(sx, miny, maxx, _stretchy, trans, _texture);
		
		// There are nine calls, one per cell, each writing six points.
		ff.appendTriangles(0, _verticesBytes, _textureBytes);
		ff.appendTriangles(2, _verticesBytes, _textureBytes);
		ff.appendTriangles(4, _verticesBytes, _textureBytes);
		ff.appendTriangles(1, 8, _verticesBytes, _textureBytes);
		ff.appendTriangles(3, 10, _verticesBytes, _textureBytes);
		ff.appendTriangles(5, 12, _verticesBytes, _textureBytes);
		ff.appendTriangles(8, _verticesBytes, _textureBytes);
		ff.appendTriangles(10, _verticesBytes, _textureBytes);
		ff.appendTriangles(12, _verticesBytes, _textureBytes);
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}

}
