/*
 * A thrown net that flies along a straight path drawn as a bullet, then grows through a scale
 * series and starts a net effect, stays active as a collision circle for a hold time, and fades
 * out until it is finished. setup() and setupPath() must run before updates. onObtain() resets a
 * reused net. update() advances the state by the stride, and drawing() picks the bullet or the net
 * image by state. save() and load() keep the state and path, and rebuild the circle for nets past
 * the growth stage.
 */
package com.velretor.fish.view;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.Movable;
import com.velretor.fish.layer.NetEffects;
import com.velretor.fish.path.LinePath;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.utils.ByteUtil;
import com.velretor.game2d.collision.narrowphase.Gjk;
import com.velretor.game2d.geometry.Circle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class Net extends Movable implements DrawableSprite<GameContext> {
	public static final float HOLDEON_TIME = 12f;
	public static final int STATE_FLY = 0, STATE_ENLARGE = 1, STATE_FINAL = 2,
			STATE_DISAPPER = 3, STATE_NONE = 4;
	public static final float ENLARGE_GAP = 20f;
	/**
	 * One scale per whole growth step. It overshoots to 1.2, then settles on 1.0. ENLARGE_MAX is
	 * 6, the last index.
	 */
	private static final float[] ENLARGE_SERIES = { .3f, .55f, .8f, 1.05f,
			1.20f, .9f, 1.0f };
	private static final float ENLARGE_MAX = ENLARGE_SERIES.length - 1;
	public int _bullet, _state = STATE_FLY, _netcost;
	public float _netwidth, _disspeed, _netradius, _holdon;
	private float _enlargeF, _power;
	private int _enlargeI;
	private NetDrawable _netdrawable;
	private Circle _circle = new Circle();
	private LinePath _lp;
	protected NetEffects _effects;

	public Net(GameContext cx, NetDrawable drawable, NetEffects effects) {
		_netdrawable = drawable;
		_lp = new LinePath();
		_effects = effects;
	}

	public Circle getShapeForTouchTest() {
		return _circle;
	}

	public boolean isActive() {
		return _state == STATE_FINAL;
	}

	/**
	 * Also true while the net is fading, as long as it is more than half opaque.
	 */
	public boolean isAwesome() {
		return _state >= STATE_FINAL && _alpha > 0.5f;
	}

	public void setSpeed(float speed) {
		super.setSpeed(speed);
	}

	// state
	public void makeDisappear() {
		_state = STATE_DISAPPER;
	}

	// interface
	public void onObtain() {
		_alpha = 1f;
		_state = STATE_FLY;
		_moved = 0;
		_holdon = HOLDEON_TIME;
		_enlargeI = 0;
		_enlargeF = .0f;
		_netcost = 0;
	}

	public void update(GameContext cx) {
		float stride = cx.getStride();
		switch (_state) {
		case STATE_FLY:
			// The distance moved grows by speed times stride. A true result from the path ends the
			// flight and starts the growth stage.
			_moved += getSpeed() * stride;
			boolean finish = _lp.move(this);
			if (finish) {
				_state = STATE_ENLARGE;
				_enlargeI = 0;
				_enlargeF = 0;
				_effects.addNetEff(this, _bullet);
			}
			break;
		case STATE_ENLARGE:
			// Growth advances one series entry per stride unit and is clamped at index 6, so the
			// lookup in drawing() stays in range. The collision circle is set only on reaching the
			// end, at the arrival point with the net radius.
			float tempef = _enlargeF + cx.getStride();
			if (tempef > ENLARGE_MAX) {
				tempef = ENLARGE_MAX;
				_circle.identity();
				_circle.translate(_x, _y);
				_circle.setRadius(_netradius);
				_state = STATE_FINAL;
			}
			_enlargeF = tempef;
			_enlargeI = (int) FloatMath.floor(_enlargeF);
			break;
		case STATE_FINAL:
			_holdon -= stride;
			if (_holdon <= 0f) {
				_state = STATE_DISAPPER;
			}
			break;
		case STATE_DISAPPER:
			// Alpha drops by _disspeed per stride unit. Once it would go below zero it is clamped
			// to 0 and the net finishes.
			float alpha = _alpha - _disspeed * stride;
			if (alpha < .0f) {
				alpha = .0f;
				_state = STATE_NONE;
			}
			_alpha = alpha;
			break;
		}
	}

	public void drawing(GL10 gl) {
		switch (_state) {
		case STATE_FLY:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, .0f);
			gl.glRotatef(_degree - 90f, .0f, 0f, 1f);
			_netdrawable.drawBullet(gl, _bullet);
			gl.glPopMatrix();
			break;
		case STATE_ENLARGE:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, .0f);
			gl.glRotatef(_degree, .0f, 0f, 1f);// 叠加之前的速度角度
			_netdrawable.drawNet(gl, _bullet, _netwidth, ENLARGE_SERIES[_enlargeI]);
			gl.glPopMatrix();
			break;
		case STATE_FINAL:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, .0f);
			gl.glRotatef(_degree, .0f, 0f, 1f);// 叠加之前的速度角度
			_netdrawable.drawNet(gl, _bullet, _netwidth, ENLARGE_SERIES[_enlargeI]);
			gl.glPopMatrix();
			break;
		case STATE_DISAPPER:
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, .0f);
			gl.glRotatef(_degree, .0f, 0f, 1f);// 叠加之前的速度角度
			// Scales every channel by alpha for a premultiplied fade, then restores white.
			gl.glColor4f(_alpha, _alpha, _alpha, _alpha);
			_netdrawable.drawNet(gl, _bullet, _netwidth, ENLARGE_SERIES[_enlargeI]);
			gl.glColor4f(1, 1, 1, 1);
			gl.glPopMatrix();
			break;
		}
	}

	public boolean isFinished() {
		return _state == STATE_NONE;
	}

	/**
	 * These bounds form the square around the center whose half side is the net radius.
	 */
	public float getRight() {
		return _x + _netradius;
	}

	public float getLeft() {
		return _x - _netradius;
	}

	public float getTop() {
		return _y + _netradius;
	}

	public float getBottom() {
		return _y - _netradius;
	}

	public void setupPath(float begx, float begy, float destx, float desty) {
		_moved = 15f;
		_lp.init(begx, begy, destx, desty);
		_lp.moveToBegin(this);
	}

	public void setup(float netwidth, int bullet, float bulletspeed, float power) {
		_netwidth = netwidth;
		// The radius is half the net width. It is used for the bounds and the collision circle.
		_netradius = .5f * netwidth;
		_bullet = bullet;
		setSpeed(bulletspeed);
		_power = power;
	}

	public float getRadius() {
		return _netradius;
	}

	/**
	 * The write order must match load(): base fields, cost, hold time, state, then path. Bullet,
	 * width, radius and power are not written, so setup() must run before load().
	 */
	public void save(OutputStream out) throws IOException {
		super.save(out);
		ByteUtil.writeInt(_netcost, out);
		ByteUtil.writeFloat(_holdon, out);
		ByteUtil.writeInt(_state, out);
		_lp.save(out);
	}

	public void load(InputStream in) throws IOException {
		super.load(in);
		_netcost = ByteUtil.readInt(in);
		_holdon = ByteUtil.readFloat(in);
		_state = ByteUtil.readInt(in);
		_lp.load(in);
		// A net loaded at or past STATE_FINAL gets the full growth scale and a collision circle
		// built from the restored position.
		if (_state >= STATE_FINAL) {
			_enlargeF = ENLARGE_MAX;
			_enlargeI = (int) ENLARGE_MAX;
			_circle.identity();
			_circle.translate(_x, _y);
			_circle.setRadius(_netradius);
		}
	}

	public float getPower() {
		return _power;
	}

	/**
	 * Runs GJK between the fish shape and this net's circle.
	 */
	public boolean detectTouch(Gjk gjk, Fish that) {
		return gjk.detect(that.getShape(), getShapeForTouchTest());
	}
}
