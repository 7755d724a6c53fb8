/*
 * Big-fish behavior with speeds from 0.5 to 1.0. Actions 0 and 2 (weight 0.2 each) set a circle
 * target whose arc value is drawn from 180–270 or 180–320. Action 1 (weight 0.4) sets a repeating
 * circle lasting 1500.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.utils.RandomUtil;

public class AnglerBehavior extends BigFishBehavior{

	public AnglerBehavior(Behaviors pool) {
		super(pool);
	}

	@Override
	protected void initCurrent() {
		registAction(0, 0.2f);
		registAction(1, 0.4f);
		registAction(2, 0.2f);
		_defaultAction = 1;
		_minSpeed = 0.5f;
		_maxSpeed = 1.0f;
	}

	@Override
	public void updateTarget(GameContext context, Fish fish) {
		int type = randomBehavior(context, fish);
		if(type != -1){	
			float degreespeed = RandomUtil.randomRange(_minSpeed, _maxSpeed);
			boolean alter = RandomUtil.alternative();
			switch(type){
			case 0:{
				CircleTarget c = _pool.createCircle();
				// The sign of the arc follows alter, so the fish can turn either way.
				c.reset(fish._degree, RandomUtil.randomRange(180, 270)*(alter?1:-1), degreespeed);
				fish.setTarget(c);
				break;}
			case 1:{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree, 80, 80, 20, degreespeed, alter);
				c.setLasting(1500);
				fish.setTarget(c);
				break;}
			default:
			case 2:{
				CircleTarget c = _pool.createCircle();
				c.reset(fish._degree, RandomUtil.randomRange(180, 320)*(alter?1:-1), degreespeed);
				fish.setTarget(c);
				break;}
			}
		}
	}


}
