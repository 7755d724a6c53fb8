/*
 * Packs one quad per texture into a single triangle buffer, each with its own texture coordinates,
 * and draws all of them. The matrix stays at identity, so every quad sits at the same origin; the
 * size comes from the first texture.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public class MultiFrames  extends CommonDrawable{

	public MultiFrames(Texture[] textures){
		_texture = textures[0]; 
		
		_width = _texture._width;
		_height = _texture._height;
		
		int len = textures.length;
		
		_drawtype = GL10.GL_TRIANGLES;
		
		_textureBytes  = ByteUtil.byteBuffer(6*2*4 * len);  // 6*2*4
		_verticesBytes = ByteUtil.byteBuffer(6*3*4  * len);
		
		_pointcount = len*6;
		
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		
		
		FrameFiller filler = TextureUtil._fFiller;
		for(int i = 0; i < len; ++i){	
			Texture texture = textures[i];
			filler.clear();
			filler.addPoints(texture.getMinX(), texture.getMinY(), texture.getMaxX(), texture.getMaxY(),tm,texture);
			filler.appendTriangles(_verticesBytes, _textureBytes);
		}
		
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}

	/**
	 * Sets only the draw type and leaves the buffers, point count and texture unset.
	 */
	protected MultiFrames(){
		_drawtype = GL10.GL_TRIANGLES;
	}
	
}
