/*
 * Big-fish behavior using two equally weighted repeating-circle actions, with speeds from 0.01 to
 * 0.04. It spawns each fish just outside the left, right or bottom screen edge. updateTarget does
 * nothing when randomBehavior returns -1. Type 1 gives wider loops lasting 1500, while type 3 and
 * any other type give loops half that size lasting 2500.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;

public class AcalephBehavior extends BigFishBehavior{
	public static final int CURVE_SMOOTH_2		=	3;
	
	public AcalephBehavior(Behaviors pool) {
		super(pool);
	}

	@Override
	protected void initCurrent() {
		registAction(1, 1);
		registAction(CURVE_SMOOTH_2, 1);
		_defaultAction = 1;
		_minSpeed = 0.01f;
		_maxSpeed = 0.04f;
	}

	@Override
	public void updateTarget(GameContext context, Fish fish) {
		int type = randomBehavior(context, fish);
		if(type != -1){	
			float degreespeed = RandomUtil.randomRange(_minSpeed, _maxSpeed);
			boolean alter = RandomUtil.alternative();
			switch(type){
			case 1:{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree, 5f, 5f, 1f, degreespeed, alter);
				c.setLasting(1500);
				fish.setTarget(c);
				break;}
			default:
			case CURVE_SMOOTH_2:{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree, 2.5f, 2.5f, 0.5f, degreespeed, alter);
				c.setLasting(2500);
				fish.setTarget(c);
				break;}
			}
		}
	}
	
	@Override
	public void genFish(GameContext context, FishFactory factory, int fishid, ArrayCacheable<Fish> fishes, ArrayCacheable<FishGroup> groups) {
		float screenwidth = context._screenwidth;
		float screenheight = context._screenheight;
		float screenleft = context._screenleft;
		float screenbottom = context._screenbottom;
		Fish fish = factory.createFish(fishid);
		float radius = fish.getAABBMax();
		//视窗的可用移动区域
		float width = screenwidth + 2*radius;
		float halfw = width * 0.5f;
		float height = 0.5f * screenheight + radius;
		
		float point = RandomUtil.randomPercent()*(halfw+height);
		float degree, x, y;
		if(point < height){
			degree = RandomUtil.randomRound(45, 10);
			x = 0;
			y = point;
		}else{
			degree = RandomUtil.randomRange(55, 75);
			y = 0;
			x = point - height;
		}
		if(RandomUtil.alternative()){
			x = width - x;
			degree = 180-degree;
		}
		// The shift by -radius puts the fish's box just off-screen, from -radius up to the screen
		// size plus radius.
		x -= radius;
		y -= radius;
		CircleTarget ct = _pool.createCircle();
		ct.reset(degree, 5f, 0.5f);
		fish._degree = degree;
		fish.setPosition(x+screenleft, y+screenbottom);
		fish.setTarget(ct);
		fishes.add(fish);
	}
}
