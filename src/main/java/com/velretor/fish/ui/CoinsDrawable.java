/*
 * Coin panel made of a background frame and two number strips: a long coin count aligned left at
 * (48, 9) and a timer aligned right at (198, 9). The panel takes its size from the background
 * frame. updateShow refreshes both numbers, and drawComponent paints the background first so the
 * numbers stay on top.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

/**
 * 金币内容，局部
 */
public class CoinsDrawable extends CombineDrawable {

	//背景
	private Frame _background;
	// 当前金币
	private NumberFrames _currentCoin;	
	// 时间
	private NumberFrames _time;
	
	
	/**
	 * 实例，初始化
	 */
	public CoinsDrawable( GameContext context ) {
		// Width and height are copied from this frame, so the panel is exactly the background's
		// size.
		_background = context.createFrame(118);
		_width = _background.getWidth();
		_height = _background.getHeight();
		
		{
			Texture t = context.getTexture(393);
			//间距 -2
			_currentCoin = NumberFrames.getLongNumber(t,-2);
			_currentCoin.setNumber(0);
		}
		
		{
			Texture t = context.getTexture(394);
			_time =new NumberFrames(t, -2 , 10);
			_time.setNumber(0);
		}
		
		//布局
		layout();
	}

	private void layout() {
		_currentCoin.setAline(0, 0);
		_currentCoin.setPosition(48, 9);
		
		_time.setAline(1, 0);
		_time.setPosition(198, 9);
	}

	/**
	 * 更新显示内容，
	 * 
	 * @param coins
	 * @param timecount
	 */
	public void updateShow(int coins,int timecount) {
		// Coins use setNumberL on the strip built with getLongNumber, while the timer uses plain
		// setNumber.
		_currentCoin.setNumberL(coins);
		_time.setNumber(timecount);
	}

	@Override
	public void drawComponent(GL10 gl) {
		_background.drawing(gl);
		_currentCoin.drawing(gl);
		_time.drawing(gl);
	}
	
}
