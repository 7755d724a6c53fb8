/*
 * Adds a disabled state to a button. While disabled, the button ignores touches and draws a
 * separate disabled frame in place of its usual look.
 */
package com.velretor.fish.ui;

import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.textures.Texture;
import com.velretor.game.ui.Button;

import javax.microedition.khronos.opengles.GL10;

/**
 * 状态按钮
 */
public class StatusButton extends Button
{
	private boolean _disable;
	private AbstractDrawable		_disframe;
	
	public StatusButton(Texture normal,int id)
	{
		super(normal,normal,id);
		
		// With a single texture, the disabled look is the normal frame.
		this._disframe = _normalt;
	}
	
	public StatusButton(Texture click,Texture normal,Texture disable,int id)
	{
		// Parameter order differs: this constructor takes click first, but the base takes normal
		// first.
		super(normal,click,id);
		this._disframe = new Frame(disable);
	}

	@Override
	public boolean isTouched(float x, float y)
	{
		return _disable?false:super.isTouched(x, y);
	}
	
	@Override
	protected void drawComponent(GL10 gl)
	{
		if(_disable){
			_disframe.drawing(gl);
		}else{
			super.drawComponent(gl);
		}
	}
	
	@Override
	public boolean isDisable()
	{
		return _disable;
	}

	@Override
	public void setDisable(boolean disable)
	{
		this._disable = disable;
	}

}
