/*
 * Runs a laser gun on top of the AnimatedGun slide. A gather animation of three looping frame sets
 * plays while the gun slides into view. Once it is in place, a timer holds STATUS_LASER_PREPARE
 * until it expires and moves to STATUS_LASER_READY. The caller waits for isReady(), then calls
 * shoot() to fire two crossfading beams for LASER_LASTING, after which the substate becomes
 * STATUS_LASER_GONE and isFinish() reports true. _substate is only acted on while the outer _state
 * is STATUS_NORMAL.
 */
package com.velretor.fish.view;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;
import com.velretor.game.model.ISprite;
import com.velretor.interpolator.IntCounter;

import javax.microedition.khronos.opengles.GL10;

public class LaserGun extends AnimatedGun implements ISprite<GameContext> {
	public static final float GUN_OFFSET = -31.0f;
	public static final float GUN_CENTER = 0.0f;
	public static final int STATUS_LASER_PREPARE = 5;
	public static final int STATUS_LASER_READY = 6;
	public static final int STATUS_LASER_ACTIVE = 7;
	public static final int STATUS_LASER_GONE = 8;
	private static final float GATER_START = 125.0f;
	private static final float GATER_WAVE_START = 95.0f;
	private static final float GATER_ELEC_START = 75.0f;
	private static final float LASER_START = 45.0f;
	private static final float ALPHA_SPEED = 0.12f;
	private static final long LASER_LASTING = 1800;
	private static final long LASER_PREPARE = 1000;
	/**
	 * Counts down using context.getCost(), while the frame counters and beam alpha advance by
	 * getStride().
	 */
	private TimeCountDown _lasertimer;
	private Frame _gun;
	private Laser _light1;
	private Laser _light2;
	private GameAdapter _game;
	private Frames _gaserPower;
	private Frames _gaserLight;
	private Frames _gaserWave;
	private IntCounter _gaserCounter;
	private IntCounter _lightCounter;
	private IntCounter _waveCounter;
	private float _laseralpha;
	/**
	 * The default of 0 matches no drawNormal case, so nothing is drawn in STATUS_NORMAL until
	 * show() has finished once.
	 */
	private int _substate;
	private boolean _increase;

	/**
	 * The three gather frame sets are stacked above the gun at different y offsets and share a 0.3
	 * frame step.
	 */
	public LaserGun(float acc, float maxoffset, float initspeed, GameContext context, GameAdapter game) {
		super(acc, maxoffset, initspeed);
		_gun = context.createFrame(352);
		_gun.aline(0.5f, 0.0f);
		_gun.setOffsety(GUN_OFFSET);
		_gun.setPosition(0, 0);
		_light1 = new Laser(context.getTexture(350),
				context.getTexture(353), 100);
		_light1.aline(0.5f, 0.0f);
		_light1.setOffsety(LASER_START);
		_light1.setPosition(0, 0);
		_light2 = new Laser(context.getTexture(351),
				context.getTexture(354), 100);
		_light2.aline(0.5f, 0.0f);
		_light2.setOffsety(LASER_START);
		_light2.setPosition(0, 0);
		_laseralpha = 1.0f;
		float width = context.getScreenRelativeX(0.5f);
		float height = context.getScreenRelativeY(1.0f);
		float length = FloatMath.sqrt(width * width + height * height) * 1.2f;
		_gaserPower = new Frames(context.createFrameArray(188, 0, 14));
		_gaserPower.alineCenter();
		_gaserPower.setOffsety(GATER_START);
		_gaserPower.setPosition(0, 0);
		_gaserCounter = new IntCounter(0, _gaserPower.length() - 1, 0.3f);

		_gaserLight = new Frames(context.createFrameArray(179, 0, 7));
		_gaserLight.alineCenter();
		_gaserLight.setOffsety(GATER_ELEC_START);
		_gaserLight.setPosition(3.5f, 0);
		_lightCounter = new IntCounter(0, _gaserLight.length() - 1, 0.3f);

		_gaserWave = new Frames(context.createFrameArray(205, 0, 14));
		_gaserWave.alineCenter();
		_gaserWave.setOffsety(GATER_WAVE_START);
		_gaserWave.setPosition(7.5f, 0);
		_waveCounter = new IntCounter(0, _gaserWave.length() - 1, 0.3f);
		_game = game;
		_lasertimer = new TimeCountDown();
		_lasertimer.start(3000);
	}

	/**
	 * Resets the rotation and restarts all three gather animations from their first frame on each
	 * show.
	 */
	public void show() {
		super.show();
		_degree = 0;
		_gaserCounter.setValue(0);
		_lightCounter.setValue(0);
		_waveCounter.setValue(0);
	}

	/**
	 * Only the sliding states add _offsety. STATUS_HIDDEN_FINISH has no case, so a fully hidden
	 * gun draws nothing.
	 */
	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		switch (_state) {
		case STATUS_NORMAL:
			gl.glTranslatef(_x, _y, _z);
			drawNormal(gl);
			break;
		case STATUS_HIDDEN:
			gl.glTranslatef(_x, _y + _offsety, _z);
			_gun.drawing(gl);
			break;
		case STATUS_SHOW:
			gl.glTranslatef(_x, _y + _offsety, _z);
			// Draw order puts the light and wave behind the gun and the power frames in front of
			// it.
			_gaserLight.drawing(_lightCounter.getIntValue(), gl);
			_gaserWave.drawing(_waveCounter.getIntValue(), gl);
			_gun.drawing(gl);
			_gaserPower.drawing(_gaserCounter.getIntValue(), gl);
			break;
		}
		gl.glPopMatrix();
	}

	private void drawNormal(GL10 gl) {
		switch (_substate) {
		case STATUS_LASER_PREPARE:
		case STATUS_LASER_READY:
			_gaserLight.drawing(_lightCounter.getIntValue(), gl);
			_gaserWave.drawing(_waveCounter.getIntValue(), gl);
			_gun.drawing(gl);
			_gaserPower.drawing(_gaserCounter.getIntValue(), gl);
			break;
		// The two beams share one alpha split, so their combined opacity stays at 1 while the
		// visible beam swaps between them.
		case STATUS_LASER_ACTIVE:
			_gun.drawing(gl);
			_light1._alpha = _laseralpha;
			_light1.drawing(gl);
			_light2._alpha = 1.0f - _laseralpha;
			_light2.drawing(gl);
			break;
		case STATUS_LASER_GONE:
			_gun.drawing(gl);
			break;
		}
	}

	/**
	 * Sets _degree only. The children pick up the rotation on the next updateNormal() tick. A new
	 * shot restarts the duration and starts the fade going down from full alpha.
	 */
	public void shoot(float degrees, float length) {
		_degree = degrees;
		_substate = STATUS_LASER_ACTIVE;
		_laseralpha = 1.0f;
		_increase = false;
		_lasertimer.start(LASER_LASTING);
		_light1.setLength(length);
		_light2.setLength(length);

	}

	/**
	 * Unlike shoot(), this pushes the angle to the gun, both beams and the power frames at once.
	 * The light and wave frames are not rotated.
	 */
	public void setDegree(float degree) {
		_degree = degree;
		_gun._degree = degree;
		_light1._degree = degree;
		_light2._degree = degree;
		_gaserPower._degree = degree;
	}

	/**
	 * The angle is copied to the children on every tick, so assigning _degree directly is enough
	 * while the gun is in STATUS_NORMAL.
	 */
	@Override
	protected void updateNormal(GameContext context) {
		_gun._degree = _degree;
		_light1._degree = _degree;
		_light2._degree = _degree;
		_gaserPower._degree = _degree;
		updateGather(context.getStride());
		switch (_substate) {
		case STATUS_LASER_PREPARE:
			_lasertimer.update(context.getCost());
			if (_lasertimer.isFinish()) {
				_substate = STATUS_LASER_READY;
			}
			break;
		case STATUS_LASER_GONE:
			break;
		case STATUS_LASER_ACTIVE:
			_lasertimer.update(context.getCost());
			if (_lasertimer.isFinish()) {
				_substate = STATUS_LASER_GONE;
			}
			// Alpha bounces between 0 and 1 by reflecting any overshoot. From 1.0 at a stride of 1
			// it falls 0.12 per tick: 0.88, 0.76, and so on down to 0.04. The next step would give
			// -0.08, which becomes 0.08 and turns the direction upward.
			if (_increase) {
				float alpha = _laseralpha + context.getStride() * ALPHA_SPEED;
				if (alpha > 1.0f) {
					alpha = 2.0f - alpha;
					_increase = false;
				}
				_laseralpha = alpha;
			} else {
				float alpha = _laseralpha - context.getStride() * ALPHA_SPEED;
				if (alpha < 0.0f) {
					alpha = -alpha;
					_increase = true;
				}
				_laseralpha = alpha;
			}
			break;
		}
	}

	/**
	 * updateShow() only runs in STATUS_SHOW. The isShow() check is therefore true only on the tick
	 * where the slide completes, so the prepare timer starts once per show.
	 */
	@Override
	protected void updateShow(GameContext context) {
		super.updateShow(context);
		updateGather(context.getStride());

		if (isShow()) {
			_lasertimer.start(LASER_PREPARE);
			_substate = STATUS_LASER_PREPARE;
		}
	}

	private void updateGather(float delta) {
		_gaserCounter.update(delta);
		_lightCounter.update(delta);
		_waveCounter.update(delta);
	}

	public boolean isReady() {
		return _substate == STATUS_LASER_READY;
	}

	public boolean isActive() {
		return _substate == STATUS_LASER_ACTIVE;
	}

	public boolean isFinish() {
		return _substate == STATUS_LASER_GONE;
	}
}
