/*
 * Button that fades in and out under per-frame updates. fadeIn or fadeOut sets a delay, a rate and
 * a starting alpha. update then uses up the delay and steps alpha by rate times stride until it
 * clamps and the state changes. Alpha is applied only while fading. The button takes touches only
 * when active and draws nothing once invisible, so update must run every frame for a fade to
 * finish.
 */
package com.velretor.fish.ui;

import com.velretor.fish.GameContext;
import com.velretor.game.model.ISprite;
import com.velretor.game.textures.Texture;
import com.velretor.game.ui.Button;

import javax.microedition.khronos.opengles.GL10;

/**
 * 渐显按钮
 * 
 */
public class FadeButton extends Button implements ISprite<GameContext> {

	/**　渐变速度 */
	private float _fadespeed;
	/**　等待时间 */
	private float _waiting;
	/**　渐显状态 - 淡入*/
	public static final int STATE_FADEIN = 0x0;
	/**　渐显状态 - 淡出*/
	public static final int STATE_FADEOUT= 0x1;
	/**　渐显状态 - 激活*/
	public static final int STATE_ACTIVE = 0x2;
	/**　渐显状态 - 不可见*/
	public static final int STATE_INVISIABLE= 0x3;
	
	/**　当前状态 */
	private int _state = STATE_FADEIN;

	public FadeButton(Texture normal, int id) {
		super(normal, normal, id);
	}

	public FadeButton(Texture normal, Texture click, int id) {
		super(normal, click, id);
	}

	/**
	 * 显示，渐显效果<p>
	 * 时间点：wait , show , update ... <br>
	 * 参数： waiting,fadespeed <br>
	 * 结束时：state=STATE_ACTIVE
	 */
	public void fadeIn(float waiting,float fadespeed) {
		
		_waiting = waiting;
		// A non-positive speed becomes 0.1, so fade-in always moves alpha upward; at 0.1 per unit
		// of stride, reaching 1 takes 10 units.
		float f = fadespeed<=0?0.1f:fadespeed;
		_alpha = 0f;
		_fadespeed = f;
		_state = STATE_FADEIN;
	}

	/**
	 * 渐变，渐隐效果<p>
	 * 时间点：wait , show , update ... <br>
	 * 参数： waiting,fadespeed <br>
	 * 结束时：state=STATE_INVISIABLE<p>
	 */
	public void fadeOut(float waiting, float fadespeed) {
		_waiting = waiting;
		// Fade-out needs a negative rate, so any non-negative speed, even 2, becomes -0.1; only a
		// negative value sets a custom rate.
		float f = fadespeed>=0?-0.1f:fadespeed;
		_alpha = 1f;
		_fadespeed = f;
		_state = STATE_FADEOUT;
	}
	
	@Override
	public void update(GameContext object) {
		float stride = object.getStride();
		if (_waiting > 0) {
			_waiting -= stride;
			if (_waiting>=0) {
				return;
			}else{
				// If the delay runs out partway through a frame, only the overshoot counts as the
				// stride: waiting 0.3 with stride 0.5 leaves -0.2, so alpha moves by rate times
				// 0.2.
				stride = -_waiting;
			}
		}
		
		// Alpha is computed for every state, but it is stored only while fading, so in ACTIVE or
		// INVISIABLE it stays where it clamped.
		float a = _alpha + _fadespeed*stride;
		if (_state == STATE_FADEIN) {
			if (a>=1) {
				_alpha = 1;
				_state = STATE_ACTIVE;
			}else{
				_alpha = a;
			}
		}else if (_state == STATE_FADEOUT) {
			if (a<=0) {
				_alpha = 0;
				_state = STATE_INVISIABLE;
			}else{
				_alpha = a;
			}
		}
	}
	
	@Override
	public void drawing(GL10 gl) {
		switch (_state) {
		// While fading, the transform matches the active branch, but all four colour channels are
		// set to alpha around drawComponent and then reset to opaque white so later draws are not
		// tinted.
		case STATE_FADEIN:
		case STATE_FADEOUT:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, _z);
			if (_degree != 0) {
				gl.glRotatef(_degree, 0, 0, 1);// 参数：旋转量,(x,y,z)
			}

			if (_scalex != 1 || _scaley != 1) {
				gl.glScalef(_scalex, _scaley, 1);// 参数：(x,y,z)放大倍数
			}
			
			gl.glTranslatef(_offsetx, _offsety, 0);
			
			gl.glColor4f(_alpha,_alpha,_alpha,_alpha);
			/** 渲染 */
			drawComponent(gl); 
			gl.glColor4f(1,1,1,1);

			gl.glPopMatrix();
			break;
		case STATE_ACTIVE:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, _z);
			if (_degree != 0) {
				gl.glRotatef(_degree, 0, 0, 1);
			}

			if (_scalex != 1 || _scaley != 1) {
				gl.glScalef(_scalex, _scaley, 1);
			}
			
			gl.glTranslatef(_offsetx, _offsety, 0);
			drawComponent(gl);
			gl.glPopMatrix();
			break;
		// STATE_INVISIABLE falls here and draws nothing.
		default:
			break;
		}
	}
	
	@Override
	public boolean isTouched(float x, float y) {
		// Touches are refused during either fade, so the button cannot be pressed until fade-in
		// completes.
		if (_state != STATE_ACTIVE) {
			return false;
		}
		return super.isTouched(x, y);
	}
	

	public boolean isActive() {
		return _state == STATE_ACTIVE;
	}

	public boolean isInvisiable() {
		return _state == STATE_INVISIABLE;
	}
	
}
