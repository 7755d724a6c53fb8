/*
 * Animates a drawable's y, alpha and scale linearly from their minimum to their maximum values as
 * the timeline's percent advances.
 */
package com.velretor.fish.ui;

import com.velretor.fish.ui.anima.commons.TimeLineAnima;
import com.velretor.game.drawable.AbstractDrawable;

/**
 * 弹出动画
 */
public class PopUpAnima extends TimeLineAnima
{
	
	private float _miny,_maxy,_minalpha,_maxalpha,_minscale,_maxscale;
	public PopUpAnima(float lasting)
	{
		super(lasting);
		
	}
	
	/**
	 * Must be called before apply; until then every range is zero.
	 */
	public void init(float miny,float maxy,float minalpha,float maxalpha,float minscale,float maxscale){
		this._miny = miny;
		this._maxy = maxy;
		this._minalpha = minalpha;
		this._maxalpha = maxalpha;
		this._minscale = minscale;
		_maxscale = maxscale;
	}

	@Override
	public void apply(AbstractDrawable target)
	{
		float percent = getPercent();
		// Example: miny 0 and maxy 40 at percent 0.25 put y at 10.
		target._y = _miny+(_maxy - _miny)*percent;
		target._alpha = (_minalpha + (_maxalpha - _minalpha)*percent);
		target.setScale((_minscale + (_maxscale - _minscale)*percent));
	}

}
