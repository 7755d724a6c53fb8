/*
 * Moves an icon along a LinePath, showing it as an animated coin, a shell or one of the tool
 * frames depending on _type. update() adds _speed times the stride to _moved and lets
 * _line.move(this) position the icon. When the path ends, the icon spends one tick in STATE_BOMB
 * before STATE_NONE, which is what isFinish() reports. onRecycle() resets distance and state so
 * the instance can be reused. save() and load() extend the parent's record with the state, the
 * coin frame counter and the path.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Movable;
import com.velretor.fish.path.LinePath;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.Frames;
import com.velretor.game.utils.ByteUtil;
import com.velretor.interpolator.IntCounter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class IconAnima extends Movable {
	public static final int TYPE_COINS = 0;
	public static final int TYPE_SHELL = 1;
	public static final int TYPE_TOOL = 2;
	public static final int STATE_NONE = -1;
	public static final int STATE_MOVING = 0;
	public static final int STATE_BOMB = 1;
	private Frames _coins;
	private Frame[] _tools;
	private Frame _shell;
	private IntCounter _counter;
	public LinePath _line;
	/**
	 * Holds STATE_MOVING, STATE_BOMB or STATE_NONE. The default of 0 is STATE_MOVING.
	 */
	private int _state;
	public int _type;
	public int _toolId;
	public int _shells;
	public int _coinGains;
	private float _speed;

	private float _particle;
	private float _particleRate;

	public IconAnima(Frames frames, Frame[] tools, Frame shell, float speed, float rotatespeed) {
		_coins = frames;
		_tools = tools;
		_shell = shell;
		_speed = speed;
		// The coin frame index steps through every frame at 0.5 per stride unit. It only advances
		// while _type is TYPE_COINS.
		_counter = new IntCounter(0, frames.length() - 1, 0.5f);
		_line = new LinePath();
		setSpeed(3f);
	}

	public boolean isFinish() {
		return _state == STATE_NONE;
	}

	@Override
	public void update(GameContext context) {
		switch (_state) {
		case STATE_MOVING:
			float delta = context.getStride();
			_moved += _speed * delta;
			boolean finish = _line.move(this);
			if (_type == TYPE_COINS) {
				_counter.update(delta);
			}
			if (finish) {
				_state = STATE_BOMB;
			}
			break;
		case STATE_BOMB:
			_state = STATE_NONE;
			break;
		}
	}

	/**
	 * Adds up stride time and signals at most one particle per call, keeping the remainder. For
	 * example, with a rate of 2 and a stride of 1.5, the results are false (1.5), true (3.0 leaves
	 * 1.0) and true (2.5 leaves 0.5).
	 */
	public boolean addParticle(GameContext context) {
		_particle += context.getStride();
		if (_particle >= _particleRate) {
			_particle -= _particleRate;
			return true;
		}
		return false;
	}

	@Override
	public void drawing(GL10 gl) {
		gl.glPushMatrix();
		gl.glTranslatef(_x, _y, 0);
		switch (_type) {
		case TYPE_COINS:
			_coins.drawing(_counter.getIntValue(), gl);
			break;
		case TYPE_SHELL:
			_shell.drawing(gl);
			break;
		case TYPE_TOOL:
			// _toolId must be a valid index into _tools.
			_tools[_toolId].drawing(gl);
			break;
		}
		gl.glPopMatrix();
	}

	@Override
	public void onRecycle() {
		super.onRecycle();
		_moved = 0;
		_state = STATE_MOVING;
	}

	@Override
	public void save(OutputStream os) throws IOException {
		super.save(os);
		ByteUtil.writeInt(_state, os);
		ByteUtil.writeFloat(_counter.getValue(), os);
		_line.save(os);
	}

	/**
	 * Reads back in save() order: parent data, state, counter value, then the path.
	 */
	@Override
	public void load(InputStream is) throws IOException {
		super.load(is);
		_state = ByteUtil.readInt(is);
		_counter.setValue(ByteUtil.readFloat(is));
		_line.load(is);
	}

	/**
	 * Also clears the accumulator, so the first particle comes after one full period.
	 */
	public void setParticleRate(float particleRate) {
		_particleRate = particleRate;
		_particle = 0;
	}

	public int getType() {
		return _type;
	}

}
