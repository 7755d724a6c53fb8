/*
 * Draws a row of up to maxchars cells, each showing one tile of a texture split into tiles. init
 * lays out the vertex quads once, spaced by cell width plus margin. update then maps the given
 * values through tilemapper, copies each value's texture coordinates from the texture's tile
 * table, and sets the width and point count to the shown length.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

/*****************************************************************************
 * commonly a pic represent N tiles
 *****************************************************************************/
public class TileFrames extends CommonDrawable {
	
	public int maxchars = 0;
	public int charcount = 0;
	
	protected float _cwidth = 0;
	protected float _cheight = 0;
	
	public float _margin = 0;
	
	/**
	 * Defaults to the shared mapper, which keeps values as they are.
	 */
	protected TileMapper tilemapper = SequentTileMapper.instance;

	protected TileFrames(){
		
	}
	
	public TileFrames(Texture texture, float cellwidth, float cellheight, float margin, int maxchars){
		init(texture, cellwidth, cellheight, margin, maxchars);
	}
	
	public TileFrames(Texture texture, float margin, int maxchars){
		init(texture, texture.getSplitWidth(),texture.getSplitHeight(), margin, maxchars);
	}
	
	protected void init(Texture texture, float cellwidth, float cellheight, float margin, int maxchars){
		this.maxchars = maxchars;
		this._margin = margin;
		
		_texture = texture;
		
		_drawtype = GL10.GL_TRIANGLES;
		_textureBytes  = ByteUtil.byteBuffer(6*2*4 * maxchars);
		_verticesBytes = ByteUtil.byteBuffer(6*3*4 * maxchars);
		
		_width  = cellwidth;
		_height = cellheight;
		
		_cwidth  = cellwidth;
		_cheight = cellheight;
		
	    // Nothing is drawn until update sets the point count.
	    _pointcount = 0;  
		
	    TranslateMatrix tm = TextureUtil._simpleTm;
	    tm.identity();
		
		FrameFiller filler = TextureUtil._fFiller;
		
		// _cwidth keeps the bare cell width for the quads, while the step between cells includes
		// the margin.
		cellwidth += margin;
		for(int i=0;i<maxchars;++i){
			filler.clear();
			filler.addVectorPoints(0, 0, _cwidth, _cheight, tm);
			filler.appendTrianglesV(_verticesBytes);
			
			tm.translatef(cellwidth, 0, 0);
		}
		
		_verticesBytes.position(0);
	}
	
	public void refresh(){
		aline(_alinex, _aliney);
	}
	
	public void setMapper(TileMapper mapper){
		if(mapper!=null){
			tilemapper = mapper;
		}
	}
	
	public void update(int[] chars, int start, int length){
		// The mapper may rewrite chars in place before they are used as tile indexes; length must
		// not exceed maxchars, the number of cells the buffers hold.
		tilemapper.mapping(chars, start, length);
		
		_textureBytes.position(0);
		int lenstart = start + length;
		for(int i=start;i<lenstart;++i){
			_textureBytes.put(_texture._tileBytes, chars[i]*6*2*4,6*2*4);
		}
		_textureBytes.position(0);
		
		_width = getWidth(length);
		_pointcount = length*6;
		aline(_alinex, _aliney);
	}
	
	public float getWidth(int length){
		// Margins fall only between cells: width 8, margin 2 and length 3 give 10*3-2 = 28.
		return (_cwidth + _margin) * length - _margin;
	}
}
