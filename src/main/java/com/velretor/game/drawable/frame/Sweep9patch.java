/*
 * Nine-patch that stretches along one axis. It binds two end pieces of the texture and moves the
 * far piece by how much the size exceeds the original. The eight points form one triangle strip,
 * so the triangles joining the pieces fill the stretched span.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public class Sweep9patch extends NinePatch{

	private boolean _horizontal = true;
	
	public Sweep9patch(Texture t,boolean horizontal) {
		super(t);
		_horizontal = horizontal;
	}
	
	public Sweep9patch(Texture t){
		this(t,true);
	}
	
	/**
	 * Rebinds only when the direction actually changes.
	 */
	public void setHorizontal(boolean h){
		if(h==!_horizontal){
			_horizontal = h;
			rebind();
		}
	}
	
	protected void init(){
		// Two quads: 8 vertices x 3 floats and 8 texture coordinates x 2 floats, 4 bytes each.
		_verticesBytes = ByteUtil.byteBuffer(12*4*2);
		_textureBytes = ByteUtil.byteBuffer(8*4*2);
		_drawtype = GL10.GL_TRIANGLE_STRIP;
		_pointcount = 8;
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
		if(_horizontal){
			ff.addPoints(minx, miny, _stretchx, maxy, trans, _texture);
			trans.translatef((_width-_originalw), 0.0f, 0.0f);
			ff.addPoints(_stretchx+_stretchwidth, miny, maxx, maxy, trans, _texture);
		}else{
			// Vertical mode passes all four corners explicitly. The bottom piece runs from miny to
			// the stretch start. The top piece runs from the stretch end to maxy and moves up by
			// the height growth.
			float localy = _stretchy;
			ff.addPoints(minx, miny, maxx, miny, minx, localy, maxx, localy, trans, _texture);
			localy = _stretchy+_stretchheight;
			trans.translatef(0.0f, (_height-_originalh), 0.0f);
			ff.addPoints(minx, localy, maxx, localy, minx, maxy, maxx, maxy, trans, _texture);
		}
		ff.appendStrip(_verticesBytes, _textureBytes);
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}

	

}
