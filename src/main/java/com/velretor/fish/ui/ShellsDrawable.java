/*
 * Shows the shell count as a number drawn over a background frame, with the panel sized to the
 * background.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;

import javax.microedition.khronos.opengles.GL10;

/**
 * 贝壳
 */
public class ShellsDrawable extends CombineDrawable
{
	private Frame			_background;
	private NumberFrames	_shells;
	
	public ShellsDrawable(GameContext context){
		_background = context.createFrame(550);
		
		_shells = NumberFrames.getLongNumber(context.getTexture(393), -2);
		_shells.setNumber(0);
		_width = _background.getWidth();
		_height= _background.getHeight();
		
		layout();
	}
	
	/**
	 * 排版
	 */
	private void layout(){
		// The number is anchored at its corner, 36 by 6 into the panel.
		_shells.setAline(0, 0);
		_shells.setPosition(36, 6);
	}
	
	@Override
	protected void drawComponent(GL10 gl){
		_background.drawing(gl);
		_shells.drawing(gl);
	}
	
	/**
	 * 设置贝壳数量
	 * @param num
	 */
	public void setShells(int num){
		// Negative counts display as 0, so -5 shows 0.
		if(num<0){
			_shells.setNumberL(0);
			return ;
		}
		_shells.setNumberL(num);
	}
	
	
}
