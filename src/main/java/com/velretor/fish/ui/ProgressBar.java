/*
 * Draws a full background frame and shows part of a foreground frame to display a fraction. The
 * filled range is a start and a length along x or y, either given directly or taken from the
 * foreground texture's bounds. setPercent turns the fraction into the visible rectangle.
 */
package com.velretor.fish.ui;

import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frame.PartialFrame;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class ProgressBar extends CombineDrawable
{
	private Frame 			_bg;
	private float			_start,_length;
	private PartialFrame	_fg;
	private boolean			_vertical;
	
	/**
	 * Size comes from the background texture; _start and _length stay 0 until a public constructor
	 * or factory sets them.
	 */
	private ProgressBar(Texture bg,Texture fg){
		this._bg = new Frame(bg);
		this._fg = new PartialFrame(fg);
		this._width =bg._width;
		this._height = bg._height;
	}
	
	public ProgressBar(Texture bg,Texture fg, float start, float end){
		this(bg,fg,start,end,false);
	}
	
	public ProgressBar(Texture bg,Texture fg, float start, float end,boolean vertical){
		this(bg,fg);
		this._start = start;
		this._length = end-start;
		this._vertical = vertical;
	}
	
	public static ProgressBar createBar(Texture bg,Texture fg,float start,float end){
		return new ProgressBar(bg,fg,start,end);
	}
	
	//创建以前景纹理边界为范围的progressbar
	public static ProgressBar createCloseBar(Texture bg,Texture fg){
		return createCloseBar(bg, fg, false);
	}
	
	public static ProgressBar createCloseBar(Texture bg,Texture fg,boolean vertical){
		ProgressBar pb = new ProgressBar(bg,fg);
		if(vertical){
			pb._start = fg.getMinY();
			pb._length = fg.getMaxY()-pb._start;
		}else{
			pb._start = fg.getMinX();
			pb._length= fg.getMaxX()-pb._start;
		}
		pb._vertical = vertical;
		return pb;
	}
	
	
	//设置百分比
	public void setPercent(float percent){
		// The rectangle begins at _start and has length _length*percent: start 10 and length 100
		// at 0.3 show 10 to 40. No clamping is done here.
		if(_vertical){
			_fg.setRect(0, this._start, this._width, _length*percent);
		}else{
			_fg.setRect(this._start,0,_length*percent,this._height);
		}
	}

	@Override
	protected void drawComponent(GL10 gl)
	{
		_bg.drawing(gl);
		_fg.drawing(gl);
	}
	
}
