/*
 * Flashes a colored overlay. shot() starts a fade-in, then update holds full alpha for one tick
 * and fades out. After that the mask stops drawing and isFinish turns true.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.frame.ColorFrame;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class ShotMask extends ColorFrame implements ISprite<GameContext>{
	public static final int ALPHA_INCREASE = 0;
	public static final int ALPHA_HOLD = 1;
	public static final int ALPHA_DECREASE = 2;
	public static final int NONE = 3;
	public static final float FADE_SPEED = 0.3f;
	private int _status = NONE;
	
	public ShotMask(float width, float height, int rgba) {
		super(width, height, rgba);
	}
	@Override
	public void update(GameContext context) {
		switch(_status){
		case ALPHA_INCREASE:
			// With a stride of 1 the alpha goes 0.3, 0.6 and 0.9, then clamps to 1 on the fourth
			// update.
			float a = _alpha + context.getStride() * FADE_SPEED;
			if(a >= 1){
				_alpha = 1;
				_status = ALPHA_HOLD;
			}else{
				_alpha = a;
			}
			break;
		case ALPHA_HOLD:
			_status = ALPHA_DECREASE;
			break;
		case ALPHA_DECREASE:
			a = _alpha - context.getStride() * FADE_SPEED;
			if(a <= 0){
				_alpha = 0;
				_status = NONE;
			}else{
				_alpha = a;
			}
			break;
		}
		if(_status != NONE){
			// The same value goes into all four channels, so the color scales with alpha. It is
			// skipped on the tick that reaches NONE, because drawing stops then.
			setColor(_alpha, _alpha, _alpha, _alpha);
		}
	}
	public boolean isFinish() {
		return _status == NONE;
	}
	
	@Override
	public void drawing(GL10 gl) {	
		if(_status != NONE){
			super.drawing(gl);
		}
	}
	public void shot() {
		_status = ALPHA_INCREASE;
		_alpha = 0;
	}
	public void hide() {
		_status = NONE;
	}

}
