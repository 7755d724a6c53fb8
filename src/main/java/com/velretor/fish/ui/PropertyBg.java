/*
 * Draws the decorations around a shop item: a highlight underneath when the item is highlighted,
 * and a lock icon above when it is visible but not available.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.store.ShopProperty;

import javax.microedition.khronos.opengles.GL10;

/**
 * 道具背景
 */
public class PropertyBg
{
	private Frame			_hightLight;
	private Frame			_lock;
	
	public PropertyBg(Frame hightLight,GameContext context){
		this._hightLight = hightLight;
		this._lock = context.createFrame(408);
		this._lock.alineCenter();
		_lock.setPosition(33, -18.5f);
	}
	
	/**
	 * Leaves _lock unset, so drawAbove needs the other constructor.
	 */
	public PropertyBg(Frame hightLight){
		this._hightLight = hightLight;
	}
	
	public void drawUnder(ShopProperty prop,GL10 gl)
	{
		if(prop.isHightLight()){
			_hightLight.drawing(gl);
		}
	}
	
	public void drawAbove(ShopProperty prop,GL10 gl)
	{
		if(!prop.isAvaiable()&&prop.isPropVisiable()){
			_lock.drawing(gl);
		}
	}
}
