/*
 * Shows a floating number that rises, then fades out while still rising, and finally stops
 * drawing. init() places the number and restarts the sequence, and update() advances it each tick.
 * save() and load() write and read the same six values in the same order, so the state survives an
 * archive round trip.
 */
package com.velretor.fish.view;

import com.velretor.fish.GameContext;
import com.velretor.fish.archive.ISerializable;
import com.velretor.game.drawable.frames.NumberFrames;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.utils.ByteUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.khronos.opengles.GL10;

public class CoinsNumber implements ISerializable, DrawableSprite<GameContext> {
	private static final int PREFIX = 10;
	private static final float SPEED = 2.2f;
	private static final float MAX_MOVE = 15f;
	private static final float ALPHA_SPEED = 0.07f;
	private static final int STATE_MOVING = 0;
	private static final int STATE_FADING = 1;
	private static final int STATE_NONE = 2;
	private NumberFrames _numbers;
	private float _offsety;

	/**
	 * Holds STATE_MOVING, STATE_FADING or STATE_NONE. The default of 0 equals STATE_MOVING.
	 */
	private int _state;

	public CoinsNumber(GameContext context) {
		_numbers = new NumberFrames(context.getTexture(119), 0, 15);
		_numbers.setPrefix(PREFIX);
		_numbers.setAline(0.5f, 0.5f);
		_numbers.setScale(1.3f);
	}

	/**
	 * Distances and the fade both scale with context.getStride(). STATE_NONE has no case, so a
	 * finished number stays frozen.
	 */
	public void update(GameContext context) {
		switch (_state) {
		case STATE_MOVING:
			// rise
			float delta = SPEED * context.getStride();
			_offsety += delta;
			// With a stride of 1, _offsety grows by 2.2 per tick. It passes 15 on the seventh tick
			// (15.4), which starts the fade.
			if (_offsety > MAX_MOVE) {
				_state = STATE_FADING;
			}
			_numbers._y += delta;
			break;
		case STATE_FADING:
			// keep rising while fading out
			float alpha = _numbers._alpha - ALPHA_SPEED * context.getStride();
			// With a stride of 1, alpha drops 0.07 per tick. It goes from 1 to zero or below on
			// the fifteenth tick, where it is clamped to 0 and the number stops drawing.
			if (alpha <= 0) {
				alpha = 0;
				_state = STATE_NONE;
			}
			_numbers._y += SPEED * context.getStride();
			_numbers._alpha = alpha;
			break;
		}
	}

	public void drawing(GL10 gl) {
		if (_state != STATE_NONE) {
			_numbers.drawing(gl);
		}
	}

	public void init(float x, float y, int number) {
		_numbers._alpha = 1;
		_numbers.setNumber(number);
		_numbers.setPosition(x, y);
		_offsety = 0;
		_state = STATE_MOVING;
	}

	public boolean isFinish() {
		return _state == STATE_NONE;
	}

	/**
	 * Reads fields in exactly the order save() writes them. Changing either method without the
	 * other corrupts every field that follows.
	 */
	public void load(InputStream is) throws IOException {
		_state = ByteUtil.readInt(is);
		_offsety = ByteUtil.readFloat(is);
		_numbers._x = ByteUtil.readFloat(is);
		_numbers._y = ByteUtil.readFloat(is);
		_numbers._alpha = ByteUtil.readFloat(is);
		_numbers._number = ByteUtil.readInt(is);
	}

	public void save(OutputStream os) throws IOException {
		ByteUtil.writeInt(_state, os);
		ByteUtil.writeFloat(_offsety, os);
		ByteUtil.writeFloat(_numbers._x, os);
		ByteUtil.writeFloat(_numbers._y, os);
		ByteUtil.writeFloat(_numbers._alpha, os);
		ByteUtil.writeInt(_numbers._number, os);
	}

}
