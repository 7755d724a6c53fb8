/*
 * An animated decoration that alternates between showing and waiting. While showing, it advances a
 * frame counter by the stride and draws the current frame with its position, rotation, scale and
 * offset. While waiting, it draws nothing. Each phase lasts a random time from its configured
 * range, and every switch notifies the owning BubbleEffect with this decoration's id. The ranges
 * stay zero until setShowing and setWaiting are called. In STATE_NORMAL with _showing at zero, the
 * first update with a positive stride ends the showing phase at once.
 */
package com.velretor.fish.scene;

import com.velretor.fish.GameContext;
import com.velretor.fish.scene.effect.BubbleEffect;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.drawable.frames.IFrames;
import com.velretor.game.model.DrawableSprite;
import com.velretor.game.utils.RandomUtil;
import com.velretor.interpolator.IntCounter;

import javax.microedition.khronos.opengles.GL10;

public class BubbleFrames extends AbstractDrawable implements IFrames,
		DrawableSprite<GameContext> {

	protected static final int STATE_WAITING = 1;
	protected static final int STATE_NORMAL = 0;

	protected float _minWait, _maxWait;
	protected float _minShowing, _maxShowing;
	protected int _state = STATE_NORMAL;
	protected float _waiting, _showing;
	protected float _fromx, _fromy, _alinex, _aliney;
	protected boolean _changePosition;

	public IntCounter _counter;
	public Frame[] _framearr;
	public int _frameindex;
	protected int _length;
	private BubbleEffect _scene;
	private int _id;

	public BubbleFrames(BubbleEffect scene, int id, Frame[] framearr) {
		_framearr = framearr;
		_length = framearr.length;
		_frameindex = 0;
		// The size comes from the first frame, so the frame array must not be empty.
		_width = framearr[0].getWidth();
		_height = framearr[0].getHeight();
		// The counter runs over frame indices 0 to _length - 1.
		_counter = new IntCounter(0, _length - 1, 1);
		_scene = scene;
		_id = id;
	}

	public void drawing(GL10 gl10) {
		drawing(_frameindex, gl10);
	}

	
	
	@Override
	public void drawing(int index, GL10 gl) {
		// nothing is drawn while waiting
		if (_state!=STATE_WAITING) {
			gl.glPushMatrix();
			gl.glTranslatef(_x, _y, 0);
			// Rotation and scaling are only sent to GL when they change something.
			if (_degree!=0) {
				gl.glRotatef(_degree, 0,0, 1);
			}
			//scale
			if (_scalex != 1 || _scaley != 1) {
				gl.glScalef(_scalex, _scaley, 1);
			}
	
	
			// The offset is applied after rotation and scale, so it moves the frame in the rotated
			// and scaled space.
			gl.glTranslatef(_offsetx, _offsety, 0);
			_framearr[index].drawing(gl);
			gl.glPopMatrix();
		}
	}

	@Override
	public void update(GameContext context) {
		switch (_state) {
		case STATE_NORMAL:
			_showing -= context.getStride();
			_counter.update(context.getStride());
			_frameindex = _counter.getIntValue();
			if (_showing < 0) {
				// The scene is told the showing phase is over before the wait begins.
				_scene.decorationFinish(_id, this);
				_waiting = RandomUtil.randomRange(_minWait, _maxWait);
				_state = STATE_WAITING;
			}

			break;
		case STATE_WAITING:
			_waiting -= context.getStride();
			if (_waiting < 0) {
				_showing = RandomUtil.randomRange(_minShowing, _maxShowing);
				_state = STATE_NORMAL;
				_scene.decorationStart(_id, this);

			}
			break;
		}
	}

	@Override
	public int length() {
		return _length;
	}

	public void setShowing(float min, float max) {
		_minShowing = min;
		_maxShowing = max;
	}

	public void setSpeed(float speed) {
		_counter.setSpeed(speed);
	}

	public void setWaiting(int min, int max) {
		_minWait = min;
		_maxWait = max;
	}

	public void randomWaiting() {
		// The first wait is drawn from 0 to the maximum rather than the minimum, so several
		// decorations started together fall out of step.
		_waiting = RandomUtil.randomRange(0, _maxWait);
		_state = STATE_WAITING;
	}

}
