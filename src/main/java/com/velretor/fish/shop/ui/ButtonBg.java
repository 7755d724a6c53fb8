/*
 * Chooses the background frame for a NamedButton from its size class and state, and sizes buttons
 * from the normal frame of their class.
 */
package com.velretor.fish.shop.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.Frame;

import javax.microedition.khronos.opengles.GL10;

public class ButtonBg {
	private Frame _smallNormal;
	private Frame _smallHl;
	private Frame _smallDis;
	private Frame _bigNormal;
	private Frame _bigHl;
	private Frame _bigDis;
	
	/**
	 * Builds three frames for each size class: normal, highlighted and disabled.
	 */
	public ButtonBg(GameContext context) {
		_smallNormal=context.createFrame(107);
		_smallHl=context.createFrame(108);
		_smallDis=context.createFrame(106);
		
		_bigNormal=context.createFrame(104);
		_bigHl=context.createFrame(105);
		_bigDis=context.createFrame(103);
	}
	
	public void drawButtonBg(NamedButton button,GL10 gl)
	{
		if(button.isBig())
		{
			// Disabled wins over highlighted, so a disabled button under a touch still uses the
			// disabled frame.
			if(button.isDisable())
			{
				_bigDis.drawing(gl);
			}
			else if(button.isInArea())
			{
				_bigHl.drawing(gl);
			}
			else
			{
				_bigNormal.drawing(gl);
			}
		}
		else
		{
			if(button.isDisable())
			{
				_smallDis.drawing(gl);
			}
			else if(button.isInArea())
			{
				_smallHl.drawing(gl);
			}
			else
			{
				_smallNormal.drawing(gl);
			}
		}
	}
	
	/**
	 * Sizes the button from its normal frame, whatever state it is in.
	 */
	public void initSize(NamedButton gun)
	{
		if(gun.isBig())
		{
			gun.setSize(_bigNormal.getWidth(), _bigNormal.getHeight());
		}
		else
		{
			gun.setSize(_smallNormal.getWidth(), _smallNormal.getHeight());
		}
	}
}
