/*
 * Gives turtles slower, gentler paths than their base behaviour. initCurrent registers no sharp
 * turn, adds CURVE_SMALL_ROUND and sets speeds from 0.5 to 0.8. updateTarget then maps each drawn
 * id to a pooled target built from the turtle's heading.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.utils.RandomUtil;

public class TurtleBehavior extends BigFishBehavior {
	/**
	 * Extra action id 3, used in updateTarget for a turn of 60 to 80 degrees either way.
	 */
	public final static int CURVE_SMALL_ROUND = 3;		// 小转弯
	
	public TurtleBehavior(Behaviors pool) {
		super(pool);
	}
	
	@Override
	protected void initCurrent() {
		// 取消强制转向行为
		registAction(CURVE_SMOOTH, 0.6f);
		registAction(CURVE_ROUND, 0.1f);
		registAction(CURVE_SMALL_ROUND, 0.1f);
		
		_defaultAction = CURVE_SMOOTH;
		
		_minSpeed = 0.5f;
		_maxSpeed = 0.8f;
	}

	@Override
	public void updateTarget(GameContext context, Fish fish) {
		int randomaction = randomBehavior(context, fish);
		if (randomaction == -1)
			return;
		// 注册具体行为
		float degreespeed = RandomUtil.randomRange(_minSpeed, _maxSpeed);
		boolean alter = RandomUtil.alternative();
		switch (randomaction) {
		case CURVE_SMOOTH:
			RepeatCircle tmprt = _pool.createRepeatCircle();
			// A narrower S-curve than small fish use, with 25, 25, 3 at three tenths of the drawn
			// speed.
			tmprt.reset(fish._degree, 25, 25, 3, degreespeed * 0.3f, alter);
			tmprt.setLasting(1500);
			fish.setTarget(tmprt);
			break;
		case CURVE_SMALL_ROUND:
			CircleTarget tmpt2 = _pool.createCircle();
			tmpt2.reset(fish._degree,
					alter ? RandomUtil.randomRange(60, 80)
							: -RandomUtil.randomRange(60, 80), 
					degreespeed);
			fish.setTarget(tmpt2);
			break;
		// Every other id, CURVE_ROUND included, gives a turn of 40 to 60 degrees either way.
		default:
			CircleTarget defaultt = _pool.createCircle();
			defaultt.reset(fish._degree,
					alter ? RandomUtil.randomRange(40, 60)
							: -RandomUtil.randomRange(40, 60),
					degreespeed);
			fish.setTarget(defaultt);
			break;
		}
	}

}
