/*
 * Draws a portrait that blinks at irregular intervals. update advances a phase angle and a counter
 * in stride units, and when the counter passes the current delay it starts a wink and picks the
 * next delay. drawComponent then overlays the eye frame and ends the wink once about 7 ms of
 * wall-clock time have passed between draws.
 */
package com.velretor.fish.view;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * 头像摆动
 */
public class SeamaidenDrawable extends CombineDrawable implements ISprite<GameContext> {
	private static final float MIDDLE_DELAY = 70f;
	private static final float RADIUS = 10f;
	private float _bRadius; //当前弧角
	private float _bSpeed = 0.24f;
	
	private float _delay;
	private float _current;
	private boolean _wink;
	private long _lastwink;
	private float _winktime;
	private Frame _seamaiden;
	private Frame _eye;
	
	public SeamaidenDrawable(GameContext context) {
		_seamaiden = context.createFrame(384);
		_eye = context.createFrame(385);
		LayoutUtil.layoutConcerted(_eye, _seamaiden, 0, 1);
	}

	@Override
	protected void drawComponent(GL10 gl) {
		_seamaiden.drawing(gl);
		if(_wink){
			_eye.drawing(gl);
			// update sets _lastwink to -1, so the first draw of a wink only records the time and
			// later draws add the elapsed milliseconds.
			if(_lastwink > 0){
				long current = System.currentTimeMillis();
				_winktime += (current - _lastwink);
				if(_winktime >= 7){
					_wink = false;
				}else{
					_lastwink = System.currentTimeMillis();
				}
			}else{
				_lastwink = System.currentTimeMillis();
			}
		}
	}
	
	@Override
	public void update(GameContext context) {
		_bRadius += _bSpeed * context.getStride();
		// Wrapping at 2π keeps the sine argument bounded.
		if(_bRadius > 6.2831855f){
			_bRadius -= 6.2831855f;
		}
		
		_current += context.getStride();
		// _delay starts at 0, so the first update with a positive stride triggers a wink at once.
		if(_current > _delay){
			_current -= _delay;
			// The next delay is 70, plus or minus 10 from the sine, plus RandomUtil.randomRound(0,
			// 3), so it falls roughly between 60 and 83 stride units.
			_delay = MIDDLE_DELAY + FloatMath.sin(_bRadius) * RADIUS + RandomUtil
					.randomRound(0f, 3f);
			_wink = true;
			_winktime = 0;
			_lastwink = -1;
		}
	}

}
