/*
 * A finger sprite that slides in a straight line from a start point to a target at 9 units per
 * stride, then lingers before vanishing. show puts it in STATE_INIT; each update advances INIT →
 * MOVE → LAST → NONE, and drawComponent picks which frames to draw for the current state.
 */
package com.velretor.fish.help.ui;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.container.CombineDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.model.ISprite;
import com.velretor.game.utils.MathUtil;

import javax.microedition.khronos.opengles.GL10;

public class HelpFinger extends CombineDrawable implements ISprite<GameContext>{

	private Frame _finger;
	private Frame _mark;
	private Frame _bomb;
	
	private float _startx;
	private float _starty;
	private float _moved;
	private float _length;
	private float _vectorx;
	private float _vectory;
	private boolean _showsound;
	/**
	 * Countdown for STATE_LAST in stride units; show resets it to SOUND_LAST.
	 */
	private float _last = 8f;
	
	private int _state;
	
	private static final int STATE_INIT = 0;
	private static final int STATE_MOVE = 1;
	private static final int STATE_UP = 2;
	private static final int STATE_LAST = 3;
	private static final int STATE_NONE = 4;
	
	private static final float SOUND_LAST = 8f;
	
	public HelpFinger(GameContext context){
		_finger = context.createFrame(630);
		_finger.setOffset(-49, -76);
		
		_mark = context.createFrame(632);
		_mark.setOffset(-49, -76);
		
		_bomb = context.createFrame(644);
		_bomb.alineCenter();
		_bomb.setPosition(-30f , 10f);
		
		_state = STATE_NONE;
	}
	
	public void show(float x,float y,float destx,float desty){
		_alpha = 1f;
		_startx = _x = x;
		_starty = _y = y;
		float dis = MathUtil.distance(x, y, destx, desty);
		// The vector (-sin, cos) of this angle is the unit step that update scales by _moved.
		float radius = (float) MathUtil.getRotateDegreeP(destx - x, desty -y, dis);
		_length = dis;
		_moved = 0;
		_vectorx = - FloatMath.sin(radius);
		_vectory = FloatMath.cos(radius);
		_last = SOUND_LAST;
		
		_state = STATE_INIT;
	}
	
	/**
	 * Jumps to the linger stage, so the finger stays drawn until _last runs out; _last is not
	 * reset here.
	 */
	public void hide(){
		_state = STATE_LAST;
	}
	
	@Override
	protected void drawComponent(GL10 gl) {
		if(_state == STATE_NONE)return;
		switch (_state) {
		case STATE_INIT:
			_bomb.drawing(gl);
			_finger.drawing(gl);
			break;
		case STATE_MOVE:
			_bomb.drawing(gl);
			_mark.drawing(gl);
			_finger.drawing(gl);
			break;
		case STATE_LAST:
			_bomb.drawing(gl);
			_finger.drawing(gl);
			break;
		}
	}

	public Frame getFingerFrame(){
		return _finger;
	}
	
	@Override
	public void update(GameContext context) {
		if(_state == STATE_NONE)return;
		switch (_state) {
		case STATE_INIT:
			_state = STATE_MOVE;
			break;
		case STATE_MOVE:
			// For example, with stride 1 and length 90, _moved reaches 90 after 10 updates, which
			// is not yet past the end; the 11th update clamps the finger onto the target.
			_moved += context.getStride() * 9f ;
			if(_moved > _length){
				_state = STATE_LAST;
				_x = _startx + _vectorx * _length;
				_y = _starty +_vectory * _length;
			}else{
				_x = _startx + _vectorx * _moved;
				_y = _starty +_vectory * _moved;
			}
			break;
		case STATE_LAST:
			// Starting from 8 at stride 1, _last drops below 0 on the 9th update.
			_last -= context.getStride();
			if(_last < 0){
				_state = STATE_NONE;
			}
			break;
		}
		
	}
	
	/**
	 * True from show until the linger countdown ends.
	 */
	public boolean isShowing(){
		return _state != STATE_NONE;
	}

}
