/*
 * Plays actions one after another: when the stride passes the current action's length, the next
 * action is the queued _nextAction or else one from the DynamicMovement callback. When the rounded
 * stride reaches the end, the callback is asked early and its result queued, and drawing shows
 * that queued action meanwhile.
 */
package com.velretor.fish.fishes;

import android.util.FloatMath;

import javax.microedition.khronos.opengles.GL10;

//每播放完一个动作,通过回调切换到下一个动作
public class MultipFishMovement extends FishMovement{

	protected FishAction _nextAction;
	private DynamicMovement _callback;
	
	public MultipFishMovement(DynamicMovement callback) {
		_callback = callback;
	}
	
	@Override
	public float adjStride(float stride) {
		float framepass = stride * _framespeed;

		float moved = 0;
		int length = _currentAction.length();
		float last = _currentAction.mapMovement(_totalstride);
		_totalstride += framepass;
		if (_totalstride >= length) {
			moved += _currentAction.getTotal() - last;//补齐剩余的
			
			// Only one cycle of the old action is taken off before switching; leftover stride is
			// then measured against the new action's length.
			_totalstride -= length;

			//切换到下一个动作
			if (_nextAction == null) {
				_currentAction = _callback.getNextAction();
			}
			else {
				_currentAction = _nextAction;
				_nextAction = null;
			}
			
			length = _currentAction.length();
			int times = (int)FloatMath.floor(_totalstride / length);
			//超过1圈,直接加这些圈
			if (times >= 1) {
				moved += _currentAction.getTotal()*times;
				_totalstride -= times*length;
			}
			moved += _currentAction.mapMovement(_totalstride); 
		}
		else {
			moved = _currentAction.mapMovement(_totalstride) - last;
		}
		
		//绘制用的帧下标
		int i = Math.round(_totalstride);
		// Rounding up to length, such as 9.6 of 10, fetches the next action now, so the switch
		// uses it and drawing shows its frame 0.
		if (i >= length) {
			_nextAction = _callback.getNextAction();
			_index = 0;
		}
		else {
			_index = i;
		}
		
		return moved;
	}
	
	@Override
	public void setAction(FishAction action,float speed) {
		super.setAction(action, speed);
		// Drops any queued action so the newly set one plays first.
		_nextAction = null;
	}
	
	@Override
	public void drawing(GL10 gl) {
		if (_nextAction != null) {
			_nextAction.drawFrame(_index, gl);
		}
		else {
			super.drawing(gl);
		}
	}
	
	/**
	 * 提供下一个动作的回调
	 */
	public static interface DynamicMovement {
		
		public FishAction getNextAction();
		
	}
	
}
