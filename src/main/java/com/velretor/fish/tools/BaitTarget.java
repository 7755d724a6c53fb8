/*
 * Steers a fish drawn to a bait: reset copies the bait's position and timestamp and picks a first
 * arc. Each move uses up the arc's offset by speed times stride and computes a new arc when it
 * reaches zero. Once the bait's timestamp no longer matches, the target finishes, and the next
 * move clears the fish's tool id.
 */
package com.velretor.fish.tools;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.utils.RandomUtil;

/**
 * 鱼被鱼饵吸引时的游动目标：远离时向鱼饵靠近，靠近后围绕鱼饵游动
 */
public class BaitTarget extends CircleTarget {
	private long _timestamp;
	private BaitProperty _bait;
	private float _targetx;
	private float _targety;
	public BaitTarget() {
		_type = 2;
	}
	
	@Override
	public void onObtain() {
		super.onObtain();
		_type = 2;
	}

	public void reset(Fish fish, BaitProperty bait) {
		_bait = bait;
		// Kept so that a later reuse of the same bait object, which gets a new timestamp in
		// onObtain, shows up through isTimeOut.
		_timestamp = bait._timestamp;
		_targetx = bait._x;
		_targety = bait._y;
		
		redirect(fish);
	}
	
	@Override
	public void move(Fish fish, float stride) {
		if(_finish) {
			fish._toolId = -1;
			return;
		}
		
		float deg = _offset - _speed * stride;
		_offset = deg;
		fish._degree = MathUtil.getHalveDegree(getTarget());
		if(deg<=0) {
			if(_bait.isTimeOut(_timestamp)) {
				_finish = true;
				return;
			}
			redirect(fish);
		} else {
			_offset = deg;
		}
	}
	
	private void redirect(Fish fish) {
		final float tdis = MathUtil.distance(fish._x, fish._y, _targetx, _targety);
		float radius = 20;
		float fdirection = MathUtil.getDegreeX(_targetx, _targety, fish._x, fish._y);
		
		// Distance measured in 20-unit radii: above 1 the fish chases the bait, at or below 1 it
		// circles.
		float rate = tdis/radius;
		if(rate>1) {
			//追逐状态
			if(rate>4)rate = 4;
			// Example: 60 units away gives rate 3, a heading 155 degrees past the bait direction,
			// and a turn limit of 70 minus 30, i.e. 40 degrees; at the capped rate 4 the limit is
			// 30.
			float target = MathUtil.toDegrees(fdirection)+125+rate*10;
			float gap = target- fish._degree;
			gap = MathUtil.getHalveDegree(gap);
			float max = 70; //最大偏移量
			float added = 10*rate;//加成率
			max -= added;//偏移范围也变得更小
			if(gap>max)gap=max;
			else if(gap<-max)gap=-max;
			reset(fish._degree, gap, 4);
		} else {
			//待机状态
			float target = MathUtil.toDegrees(fdirection)+90;
			float gap = target- fish._degree;
			gap = MathUtil.getHalveDegree(gap);
			reset(fish._degree, RandomUtil.randomRound(gap,5), 3);
		}
	}
}
