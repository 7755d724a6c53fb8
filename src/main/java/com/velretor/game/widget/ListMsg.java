/*
 * Drawing helper for a list. It keeps the element and list sizes and the orientation from the
 * layout parameters, an optional background and a selection highlight. The progress methods here
 * do nothing, and ListProgressMsg overrides them with a scroll bar.
 */
package com.velretor.game.widget;

import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.drawable.frame.ColorFrame;

import javax.microedition.khronos.opengles.GL10;

/**
 *  列表信息，起一个绘制作用
 *
 */
public class ListMsg {
    protected boolean 	_keepProgress;
	protected float 	_width,_height;
    protected float 	_ewidth,_eheight;
	protected long 		_lastshow;
	protected long 		_keeptime;
	protected long 		_hidetime;
	protected boolean 	_horizontal;
	protected IDrawAble _background;
	protected IDrawAble _hightlight;
	
	public ListMsg(Scrollable.LayoutParam param){
		this(param,createHightLight(param));
	}
	
	public ListMsg(Scrollable.LayoutParam param,IDrawAble hightlight){
		_ewidth = param._ewidth;
		_eheight = param._eheight;
		_horizontal = param._horizontal;
		_hightlight = hightlight;
		_width = param._width;
		_height = param._height;
		_keepProgress = false;
	}
	
	
	/**
	 * The highlight is 4 units larger than an element in each direction and shifted by -2, so it
	 * frames the element with a 2-unit border on every side.
	 */
	protected static IDrawAble createHightLight(Scrollable.LayoutParam param){
		ColorFrame hl = new ColorFrame(param._ewidth + 4f, param._eheight + 4f, 0x0076d505);
		hl.setOffset(-2f,-2f);
		return hl;
	}
	
	/**
	 * Also clears keepProgress, so the bar fades using these times.
	 */
	public void setProgressHideParam(long keep,long hide){
		_keepProgress = false;
		_keeptime = keep;
		_hidetime = hide;
	}

	/**
	 * The index is ignored; the highlight is drawn wherever the current matrix points, which
	 * ScrollList has already moved to the selected element.
	 */
	public void drawHightLight(int index,GL10 gl){
		_hightlight.drawing(gl);
	}
	
	public void drawProgress(GL10 gl){
	}

	public void update(float contentRange,float showRange,float cstart){
	}

	// 一些常用设置
	public void setBackground(IDrawAble bg) {
		_background = bg;
	}

	public void drawBackground(GL10 gl) {
		if(_background != null)
			_background.drawing(gl);
	}

	public boolean isKeepProgress() {
		return _keepProgress;
	}

	public void setKeepProgress(boolean _alwaysProgress) {
		this._keepProgress = _alwaysProgress;
	}	
}
