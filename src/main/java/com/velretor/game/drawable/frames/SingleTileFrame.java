/*
 * A single tile cell; setIndex chooses the tile by copying its texture coordinates into the
 * buffer.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.textures.Texture;

public class SingleTileFrame extends TileFrames{

	public SingleTileFrame(Texture texture) {
		super(texture, 0, 1);
		
		_pointcount = 6;
		_width = getWidth(1);
	}

	public void setIndex(int index){
		_textureBytes.position(0);
		_textureBytes.put(_texture._tileBytes, index * 6*2*4,6*2*4);
		_textureBytes.position(0);
	}
}
