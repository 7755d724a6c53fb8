/*
 * Advances a fish's animation along its current FishAction and turns elapsed time into distance
 * moved. adjStride scales the step by _framespeed, adds it to _totalstride and returns the change
 * in the action's mapped movement, counting whole cycles when the stride wraps. _index follows the
 * rounded stride for drawing. setAction must run before adjStride, drawing or randomMove.
 */
package com.velretor.fish.fishes;

import android.util.FloatMath;

import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

/**
 * 计算fish的运动轨迹,做成对象
 * 没有调用处理任何行为,只算位移与animation
 */
public class FishMovement implements IDrawAble{

	public static final int STATE_NORMAL = 0;
	public static final int STATE_CHANGE = 1;

	//速度决定参数
	protected float _framespeed;
	protected float _totalstride;
	protected FishAction _currentAction;
	protected int _status = STATE_NORMAL;
	protected int _index;

	public void setAction(FishAction action,float speed) {
		_currentAction = action;
		_totalstride = 0;
		_framespeed = speed;
		_index = 0;
	}
	
	/**
	 * 按持续时间累计,返回本次的位移
	 */
	public float adjStride(float stride) {
		float framepass = stride * _framespeed;

		float moved = 0;
		int length = _currentAction.length();
		float last = _currentAction.mapMovement(_totalstride);
		_totalstride += framepass;
		// Example: length 10, total 50, stride 4 plus 23 gives 27; moved is 50 minus map(4), times
		// is 2 so one more 50 is added, stride becomes 7 and map(7) is added.
		if (_totalstride >= length) {
			moved += _currentAction.getTotal() - last;//补齐剩余的
			int times = (int)FloatMath.floor(_totalstride / length);//可能会超过2圈
			//超过1圈,直接加这些整圈
			if (times > 1) {
				moved += (times - 1)*_currentAction.getTotal();
			}
			_totalstride -= times*length;
			moved += _currentAction.mapMovement(_totalstride); 
		}
		else {
			moved = _currentAction.mapMovement(_totalstride) - last;
		}
		
		// Rounding can reach length, such as 9.6 with length 10, so that case draws frame 0.
		int i = Math.round(_totalstride);
		if (i >= length) {
			_index = 0;
		}
		else {
			_index = i;
		}
		
		return moved;
	}
	
	@Override
	public void drawing(GL10 gl) {
		_currentAction.drawFrame(_index, gl);
	}

	public void randomMove() {
		int leng = _currentAction.length();
		// Frame and stride are set to the same random point, so the next adjStride continues from
		// there.
		int index = RandomUtil.nextInt(leng);
		_index = index;
		_totalstride = index;
	}

	public void reset() {
		_index = 0;
		_totalstride = 0;
	}

}
