/*
 * Binds the texture region that starts at (startx, starty) and shifts it so that corner sits at
 * the local origin. Example: start (10, 20) with size 30x40 binds 10..40 by 20..60 and draws it at
 * 0..30 by 0..40.
 */
package com.velretor.game.drawable.frame;

import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;

public class RepeatFrame extends Frame{
	
	public RepeatFrame(Texture texture,float startx,float starty,float width,float height) {
		_texture = texture;
		_width = width;
		_height = height;
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		tm.translatef(-startx, -starty, 0);
		bind(startx, starty, startx+width, starty+height, tm);
	}
	
	public RepeatFrame(Texture texture, float width, float height){
		this(texture,0,0,width,height);
	}
	
}
