/*
 * Draws the animated cover background. An anchor moves along a straight LinePath, accelerating
 * first and then crawling at a fixed speed over the last _deslength units. As it nears the end,
 * dust frames step forward, and bubble animations are drawn in the anchor's space while it moves.
 * updateLighting cross-fades two light overlays and is separate from update, which only moves the
 * anchor. restore restarts the motion, and isFinish reports when both the anchor and the dust have
 * reached their ends.
 */
package com.velretor.fish.adapter;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.path.LinePath;
import com.velretor.fish.scene.BackgroundDrawable;
import com.velretor.game.drawable.LayoutUtil;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frame.PartialFrame;
import com.velretor.game.view.frames.CountedFrames;

import javax.microedition.khronos.opengles.GL10;

public class CoverBgDrawable extends BackgroundDrawable {

	/**
	 * Flat x, y pairs, one pair per bubble: 10 values give 5 bubbles.
	 */
	private static final float[] POSITIONS = { 183, 76, 78, 3, 20, 155, 167,
			197, 131, 324 };
	/**
	 * STAT_PREPARE plays the sound once and then falls straight into STAT_ACC; STAT_STOP is final
	 * until restore.
	 */
	private static final int STAT_PREPARE = 0;
	private static final int STAT_ACC = 1;
	private static final int STAT_DACC = 2;
	private static final int STAT_STOP = 3;

	private static final int ANCHOR_OFFSET_X = -82;

	private static final int ALPHA_1_INC = 0;
	private static final int ALPHA_2_INC = 1;
	private static final int ALPHA_2_DEC = 2;

	/**
	 * Kept as Object[] because Java cannot create a generic CountedFrames<GameContext>[] array,
	 * hence the unchecked casts when reading it.
	 */
	private Object[] _bubbles;

	private Frame _anchor;
	private Frame[] _dust;
	private LinePath _path;

	private float _length;
	private float _speed;
	private int _accstat = STAT_PREPARE;
	/**
	 * _deslength is the final stretch covered at _maxspeed and is also the span over which the
	 * dust index ramps from the first to the last frame.
	 */
	private float _deslength;
	private float _initspeed;
	private float _acc;
	private float _maxspeed;
	private int _targetIndex;
	private int _dustIndex;

	private int _action;

	public CoverBgDrawable(GameContext context) {
		super(context);

		// background
		PartialFrame bg = new PartialFrame(context.getTexture(122));
		PartialFrame light1 = new PartialFrame(context.getTexture(123));
		PartialFrame light2 = new PartialFrame(context.getTexture(124));

		LayoutUtil.layoutConcerted(light1, bg, 0, 1);
		LayoutUtil.layoutConcerted(light2, bg, 0, 1);

		// bubbles
		createBubbles(context);

		// anchor
		_anchor = context.createFrame(2);

		// dust animation
		_dust = context.createFrameArray(174, 5);

		for (int i = 0; i < _dust.length; i++) {
			_dust[i].layoutTo(0, 1, 275, 207);
		}

		// The anchor starts at the path's end point; restore moves it to the path's start.
		_anchor.setOffset(ANCHOR_OFFSET_X, 0);
		_anchor.setPosition(394, 58);

		// set path
		_path = new LinePath(446, 480, 394, 58);

		// Index 0 is the base background, and indexes 1 and 2 are the two light overlays that
		// updateLighting fades.
		_bgArray = new PartialFrame[] { bg, light1, light2 };

		_action = ALPHA_1_INC;
		_bgIndex = 0;
		_fgIndex = 1;
		_width = 800;
		_height = 480;

		// init values
		_alphaspeed = 0.06f;

		_deslength = 8;
		_initspeed = 1.3f;
		_acc = 0.8f;
		_maxspeed = 0.6f;

		startChange();
	}

	private void createBubbles(GameContext context) {
		int count = POSITIONS.length >> 1;

		_bubbles = new Object[count];

		int i = 0;
		int index = 0;
		while (i < count) {
			CountedFrames<GameContext> bubble = new CountedFrames<GameContext>(
					context.createFrameArray(414, 12), 0.75f);

			bubble.aline(0.5f, 0f);
			bubble.getCounter().setSpeed(0.5f);
			bubble.setCycle(1);

			// Each index++ is evaluated left to right, so the first argument reads x and the
			// second reads y of the same pair.
			bubble.setPosition(POSITIONS[index++], POSITIONS[index++]);
			bubble._degree = -5f;

			_bubbles[i++] = bubble;
		}
	}

	@Override
	public void restore() {
		super.restore();

		float[] start = _path.getBegin();
		_anchor.setPosition(start[0], start[1]);
		_length = 0f;
		_accstat = STAT_PREPARE;
		_speed = _initspeed;
		_targetIndex = 0;
		_dustIndex = 0;

		// Bubbles are set to 10 cycles on restore, compared with 1 cycle at construction.
		setBubblesCycle();
	}

	@SuppressWarnings("unchecked")
	private void setBubblesCycle() {
		for (int i = 0; i < _bubbles.length; i++) {
			CountedFrames<GameContext> bubble = (CountedFrames<GameContext>) _bubbles[i];
			bubble.setCycle(10);
		}
	}

	@SuppressWarnings("unchecked")
	private void updateBubbles(GameContext context) {
		for (int i = 0; i < _bubbles.length; i++) {
			((CountedFrames<GameContext>) _bubbles[i]).update(context);
		}
	}

	@SuppressWarnings("unchecked")
	private void drawBubbles(GL10 gl) {
		for (int i = 0; i < _bubbles.length; i++) {
			((CountedFrames<GameContext>) _bubbles[i]).drawing(gl);
		}
	}

	@Override
	protected void startChange() {
		_action = ALPHA_1_INC;
		_bgArray[1]._alpha = 0f;
	}

	@Override
	public void update(GameContext context) {
		// update anima
		updateAnchor(context);
	}

	public void updateLighting(GameContext context) {
		float val = 0;
		switch (_action) {
		case ALPHA_1_INC:
			// Overshoot carries into the second light; for example, an alpha of 0.97 plus 0.06
			// gives 1.03, so light 1 is set to 1 and light 2 to 0.03.
			val = _bgArray[1]._alpha + context.getStride() * _alphaspeed;
			if (val >= 1f) {
				val -= 1;
				_bgArray[1]._alpha = 1;
				_bgArray[2]._alpha = val > 1f ? 0f : val;
				_action = ALPHA_2_INC;
			} else {
				_bgArray[1]._alpha = val;
			}
			break;

		case ALPHA_2_INC:
			val = _bgArray[2]._alpha + context.getStride() * _alphaspeed;
			if (val >= 1f) {
				// Overshoot is reflected back; for example, 1.04 becomes 0.96, and the fade then
				// runs downward.
				val = 2 - val;
				_bgArray[2]._alpha = val < 0 ? 1 : val;
				_action = ALPHA_2_DEC;
			} else {
				_bgArray[2]._alpha = val;
			}
			break;

		case ALPHA_2_DEC:
			val = _bgArray[2]._alpha - context.getStride() * _alphaspeed;
			if (val <= 0f) {
				// Undershoot carries into light 1; for example, -0.02 sets light 1 to 0.02 as the
				// cycle restarts.
				val = -val;
				_bgArray[1]._alpha = val > 1f ? 0f : val;
				_action = ALPHA_1_INC;
			} else {
				_bgArray[2]._alpha = val;
			}
			break;
		}
	}

	private void updateAnchor(GameContext context) {
		float stride = context.getStride();

		float speed;
		float move;
		float length;
		float[] position;
		float last;
		float d;

		switch (_accstat) {

		case STAT_PREPARE:
			_accstat = STAT_ACC;
			_context.playSound(12);
			// falls through to start accelerating right away

		case STAT_ACC:
			updateBubbles(context);

			// Distance uses the average of the old and new speed: at speed 1.3, acc 0.8 and stride
			// 1, the new speed is 2.1 and the anchor moves 1.7.
			speed = _speed + _acc * stride;
			move = (_speed + speed) / 2 * stride;

			length = _length + move;

			// Acceleration stops at path length minus _deslength; from there STAT_DACC moves at
			// the constant _maxspeed instead.
			if (length >= _path.length() - _deslength) {
				length = _path.length() - _deslength;
				position = _path.getPosition(length);
				_anchor.setPosition(position[0], position[1]);

				_length = length;

				_accstat = STAT_DACC;
			} else {
				position = _path.getPosition(length);
				_anchor.setPosition(position[0], position[1]);

				_length = length;
				_speed = speed;
			}

			break;

		case STAT_DACC:
			updateBubbles(context);

			last = _length + _maxspeed * stride;
			if (last > _path.length()) {
				last = _path.length();
				_length = last;
				position = _path.getEnd();
				_anchor.setPosition(position[0], position[1]);

				// At the end, the target is the last dust frame, but STAT_STOP waits until
				// drawComponent has stepped _dustIndex up to it.
				_targetIndex = _dust.length - 1;

				if (_dustIndex >= _targetIndex) {
					_accstat = STAT_STOP;
					_length = _path.length();
				}
			} else {
				_length = last;
				// d is how far the anchor is into the final stretch; for example, with 5 dust
				// frames and d = 4, the index is floor(4 * 4 / 8) = 2.
				d = last - _path.length() + _deslength;

				if (d < 0) {
					_targetIndex = 0;
				} else {
					int dustIndex = (int) FloatMath.floor((_dust.length - 1)
							* d / _deslength);
					if (dustIndex >= _dust.length) {
						dustIndex = _dust.length - 1;
					}

					_targetIndex = dustIndex;
				}

				position = _path.getPosition(last);
				_anchor.setPosition(position[0], position[1]);
			}
			break;
		}
	}

	@Override
	protected void drawComponent(GL10 gl) {
		switch (_action) {
		case ALPHA_1_INC:
			_bgArray[0].drawing(gl);
			break;

		case ALPHA_2_INC:
			_bgArray[0].drawing(gl);
			break;

		case ALPHA_2_DEC:
			_bgArray[0].drawing(gl);
			break;
		}

		_anchor.drawing(gl);

		// Dust is drawn whenever the anchor is not accelerating, and each draw advances _dustIndex
		// by at most one toward _targetIndex, so the frame rate paces the dust and the change to
		// STAT_STOP.
		if (_accstat != STAT_ACC) {
			Frame dust;
			if (_dustIndex < _targetIndex) {
				dust = _dust[++_dustIndex];
			} else {
				dust = _dust[_dustIndex];
			}
			dust.drawing(gl);
		}

		// Bubbles are drawn in the anchor's local space, so they travel with it, and only while it
		// moves.
		if (_accstat == STAT_ACC || _accstat == STAT_DACC) {
			_anchor.startWith(gl);
			drawBubbles(gl);
			_anchor.endWith(gl);
		}
	}

	public boolean isFinish() {
		return _accstat == STAT_STOP;
	}
}
