/*
 * Draws a level badge: a background frame, a vertical progress bar clipped to its foreground
 * texture, and a level number on top, all updated together through showPercent.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.textures.Texture;

import javax.microedition.khronos.opengles.GL10;

public class LevelPanel extends CombineDrawable
{
	private ProgressBar		_progressbar;
	private Frame 			_background;
	private NumberFrames	_levelNumber;
	
	public LevelPanel(GameContext context) {
		_background = context.createFrame(359);
		Texture bg = context.getTexture(358);
		Texture fg = context.getTexture(357);
		_progressbar = ProgressBar.createCloseBar(bg, fg,true);
		_progressbar.setPercent(0);
		_progressbar.alineCenter();
		
		_levelNumber = new NumberFrames(context.getTexture(396),-4, 10);
		_levelNumber.setAline(0.5f, 0.5f);
		_levelNumber.setNumber(0);
		
		// The panel's size follows the background frame.
		this._width = _background.getWidth();
		this._height= _background.getHeight();
		this._centerx = this._width;
		this._centery = this._height;
		
		layout();
	}
	
	/**
	 * The number and the centred bar share one offset, so the number sits over the bar;
	 * drawComponent draws it last to keep it on top.
	 */
	private void layout(){
		LayoutUtil.layoutTo(_background, 1, 1, 0, 0);
		_levelNumber.setPosition(-26, -29);
		_progressbar.setPosition(-26, -29);
	}
	
	@Override
	protected void drawComponent(GL10 gl){
		_background.drawing(gl);
		_progressbar.drawing(gl);
		_levelNumber.drawing(gl);
	}
	
	
	/**
	 * progress scales the bar's length, so 0 shows none of it and 1 shows the full foreground.
	 */
	public void showPercent(float progress,int level){
		_progressbar.setPercent(progress);
		_levelNumber.setNumber(level);
	}
}
