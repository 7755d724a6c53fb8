/*
 * Slides a gun up and down along _offsety with a constant change in speed per step. hide() starts
 * a downward slide that stops at -_maxoffset in STATUS_HIDDEN_FINISH, and show() starts from there
 * and slides back up to 0, where the state returns to STATUS_NORMAL. update() picks a step method
 * from _state each tick, using context.getStride() as the step size. STATUS_HIDDEN_FINISH has no
 * case, so the gun stays put until show() is called.
 */
package com.velretor.fish.view;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.model.ISprite;

import javax.microedition.khronos.opengles.GL10;

public class AnimatedGun extends AbstractDrawable implements ISprite<GameContext> {
	public static final int STATUS_NORMAL = 0;
	public static final int STATUS_HIDDEN = 1;
	public static final int STATUS_HIDDEN_FINISH = 2;
	public static final int STATUS_SHOW = 3;

	protected float _maxoffset;
	protected float _initspeed;
	protected float _acc;

	protected float _speed;

	public int _state = STATUS_NORMAL;

	public AnimatedGun(float acc, float maxoffset, float initspeed) {
		_acc = acc;
		_maxoffset = maxoffset;
		_initspeed = initspeed;
	}

	public void drawing(GL10 gl) {

	}

	public void update(GameContext context) {
		switch (_state) {
		case STATUS_NORMAL:
			updateNormal(context);
			break;
		case STATUS_HIDDEN:
			updateHidden(context);
			break;
		case STATUS_SHOW:
			updateShow(context);
			break;
		}
	}

	/**
	 * Empty hook that subclasses override to run their own per-tick logic while the gun is in
	 * place.
	 */
	protected void updateNormal(GameContext context) {

	}

	/**
	 * The offset moves by the mean of the old and new speed times the step. show() starts with
	 * sqrt(v0²+2·acc·d), so the speed drops back to _initspeed just as the offset reaches 0. For
	 * example, initspeed 2, acc 1 and maxoffset 6 give a start speed of 4. Stopping on either test
	 * and snapping to 0 stops a large step from overshooting past the rest position.
	 */
	protected void updateShow(GameContext context) {
		float delta = context.getStride();
		float speednow = _speed - _acc * delta;
		float oset = _offsety + (_speed + speednow) * 0.5f * delta;
		_speed = speednow;
		if (_speed <= _initspeed || oset >= 0) {
			_state = STATUS_NORMAL;
			oset = 0;
		}
		_offsety = oset;
	}

	/**
	 * Uses the same integration, starting at -_initspeed as set by hide(). Reaching -_maxoffset
	 * clamps the offset there.
	 */
	protected void updateHidden(GameContext context) {
		float delta = context.getStride();
		float speednow = _speed - _acc * delta;
		float oset = _offsety + (_speed + speednow) * 0.5f * delta;
		_speed = speednow;
		if (oset <= -_maxoffset) {
			_state = STATUS_HIDDEN_FINISH;
			_speed = FloatMath.sqrt(_initspeed * _initspeed + 2 * _acc * _maxoffset);
			oset = -_maxoffset;
		}
		_offsety = oset;
	}

	/**
	 * Returns the same test as isShow(): the gun is usable only once it has fully slid into place.
	 */
	public boolean avaiable() {
		return _state == STATUS_NORMAL;
	}

	public void hide() {
		_state = STATUS_HIDDEN;
		_speed = -_initspeed;
		_offsety = 0;
	}

	public void show() {
		_speed = FloatMath.sqrt(_initspeed * _initspeed + 2 * _acc * _maxoffset);
		_offsety = -_maxoffset;
		_state = STATUS_SHOW;
	}

	public boolean isHidden() {
		return _state == STATUS_HIDDEN_FINISH;
	}

	public boolean isShow() {
		return _state == STATUS_NORMAL;
	}

}
