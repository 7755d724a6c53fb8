/*
 * Draws one fish frame with OpenGL, applying position, rotation, optional scale and a fixed
 * offset.
 */
package com.velretor.fish.fishes;

import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;

import javax.microedition.khronos.opengles.GL10;

public class FishSkin extends Frames{

	public FishSkin(Frame[] textures,
			float offsetx, float offsety) {
		super(textures);
		this._offsetx = offsetx;
		this._offsety = offsety;
	}
	
	@Override
	public void drawing(GL10 gl) {
		if (!_visiable) {
			return;
		}

		gl.glPushMatrix();
		

		gl.glTranslatef(_x, _y, _z);
		gl.glRotatef( _degree, 0, 0, 1 );
		if (_scalex != 1 || _scaley != 1) {
			gl.glScalef(_scalex,_scaley,1);
		}
		// The offset is applied after rotation and scaling, so it turns and scales with the frame.
		gl.glTranslatef(_offsetx, _offsety, 0);
		framearr[frameindex].drawing(gl);
		gl.glPopMatrix();
	}

	//鱼直接在skin上处理
	public void drawInner(GL10 gl, float degree, int index) {
		//判断头朝哪
		_degree = degree;
		// Headings past 90 degrees either way face left, so the sprite is flipped vertically; 120
		// gives _scaley -1.
		if (degree > 90 || degree < -90) {
			_scaley = -1;
		}
		else {
			_scaley = 1;
		}
		
		// Unlike drawing, there is no push or pop here, so the caller's matrix is changed and the
		// caller must restore it.
		gl.glRotatef( _degree, 0, 0, 1 );
		if (_scalex != 1 || _scaley != 1) {
			gl.glScalef(_scalex,_scaley,1);
		}
		gl.glTranslatef(_offsetx, _offsety, 0);
		framearr[index].drawing(gl);
	}

	public void setDegree(float _degree) {
		this._degree = _degree;
	}
	
}
