/*
 * Builds one vertex buffer that lays the same texture out as a row-by-col grid of quads, with the
 * margins only between cells. One block of texture coordinates is computed once and copied into
 * every cell. Cells are filled row by row, and nothing is drawn until setCells sets how many of
 * them, in that fill order, the point count covers.
 */
package com.velretor.game.drawable.frames;

import com.velretor.game.drawable.CommonDrawable;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.FrameFiller;
import com.velretor.game.textures.utils.TextureUtil;
import com.velretor.game.textures.utils.TranslateMatrix;
import com.velretor.game.utils.ByteUtil;

import javax.microedition.khronos.opengles.GL10;

public class CellFrames extends CommonDrawable{

	private int _cells;
	
	/*****************************************************************************
	 * cells num = row * col, setCells never shows more than that
	 *****************************************************************************/
	public CellFrames(Texture texture, int row, int col, float marginx, float marginy){
		_texture = texture;
		_cells = row*col;
		_drawtype = GL10.GL_TRIANGLES;
		
		// Each cell is two triangles: 6 points of 2 texture floats or 3 vertex floats, 4 bytes
		// each.
		_textureBytes  = ByteUtil.byteBuffer(6*2*4 * _cells);  // 6*2*4
		_verticesBytes = ByteUtil.byteBuffer(6*3*4  * _cells);
		
		// The matrix and filler are shared scratch objects, so each use starts with identity() or
		// clear().
		TranslateMatrix tm = TextureUtil._simpleTm;
		tm.identity();
		
		
		byte[] temp = new byte[6*2*4];
		FrameFiller filler = TextureUtil._fFiller;
		float minx = texture.getMinX();
		float miny = texture.getMinY();
		float maxx = texture.getMaxX();
		float maxy = texture.getMaxY();
		
		filler.clear();
		filler.addTexturePoints(minx, miny, maxx, maxy, texture);
		filler.appendTrianglesT(temp, 0);
		
		float width  = texture._width;
		float height = texture._height;
		
		// Margins fall only between cells: 3 columns of width 10 with margin 2 give 3*12-2 = 34.
		_width  = col * (width + marginx) - marginx;
		_height = row * (height + marginy) - marginy;
	    
	    _pointcount = 0;
		
		for(int i=0;i<row;++i){
			// The matrix is reset per row so each row starts at x 0, and each column then steps
			// right by width plus margin.
			tm.identity();
			tm.translatef(0, i * (height + marginy), 0);
			
			for(int j=0;j<col;++j){
				filler.clear();
				filler.addVectorPoints(minx, miny, maxx, maxy, tm);
				filler.appendTrianglesV(_verticesBytes);
				
				_textureBytes.put(temp, 0, 6*2*4);
				
				tm.translatef(width + marginx, 0, 0);
			}
		}
		
		_verticesBytes.position(0);
		_textureBytes.position(0);
	}
	
	public void refresh(){
		aline(_alinex, _aliney);
	}
	
	public CellFrames(Texture texture, int row, int col){
		this(texture, row, col, 0,0);
	}
	
	public void setCells(int cells){
		_pointcount = (cells > _cells ? _cells : cells) * 6;
	}
	
	public void setCells(int row, int col){
		// Cells are counted in fill order, so setCells(2,3) on a 3-by-4 grid shows the whole first
		// row and two cells of the second.
		setCells(row * col);
	}
}
