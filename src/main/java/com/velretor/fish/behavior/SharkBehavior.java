/*
 * Shark movement: spawning places a shark at the left or right edge, within the screen's height,
 * with a shallow heading. Its opening turn rate comes from its configured speed and a turn radius
 * near the screen width. Each later retarget is a 20 to 25 degree turn in a random direction, at a
 * rate between 0.1 and 0.15.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;

public class SharkBehavior extends BigFishBehavior
{
	public SharkBehavior(Behaviors pool)
	{
		super(pool);
	}

	@Override
	protected void initCurrent()
	{
		// This is the only entry and it matches the default, so every draw yields action 2.
		registAction(2, 0.30f);
		
		_defaultAction = 2;
		_minSpeed = 0.1f;
		_maxSpeed = 0.15f;
	}

	@Override
	public void updateTarget(GameContext context,Fish fish)
	{
		int type = randomBehavior(context,fish);
		if(type != -1)
		{
			float degreespeed = RandomUtil.randomRange(_minSpeed,_maxSpeed);
			boolean alter = RandomUtil.alternative();
			switch(type)
			{
			case 2:
			default:
			{
				CircleTarget c = _pool.createCircle();
				float d = RandomUtil.randomRange(20f,25f);
				c.reset(fish._degree,alter ? d : -d,degreespeed);
				fish.setTarget(c);
			}
				break;
			}
		}
	}


	@Override
	public void genFish(GameContext context, FishFactory fac, int fishid, ArrayCacheable<Fish> farr,
			ArrayCacheable<FishGroup> garr)
	{
		float screenwidth = context._screenwidth;
		float screenheight = context._screenheight;
		float screenleft = context._screenleft;
		float screenbottom = context._screenbottom;
		
		// The turn radius is 0.8 to 1.2 screen widths.
		float turnRradius = screenwidth * RandomUtil.randomRange(0.8f, 1.2f);
		
		Fish shake = fac.createFish(fishid);
		float fspeed = shake.getConfig()._speed;
		// Converts speed over radius from radians to degrees and scales it by 0.3; e.g. speed 2
		// and radius 800 give 0.0025 rad, about 0.143 degrees, then about 0.043.
		float rspeed = fspeed / turnRradius * 180f / 3.1415927f * 0.3f;
		
		float radius = shake.getAABBMax();
		float width = screenwidth + 2 * radius;
		// Unlike the big-fish spawn, the height is not padded and y is not reduced by the radius,
		// so the shark starts within the screen's vertical span.
		float height = screenheight;

		float randomy = RandomUtil.randomRange(0, 0.5f);
		float degree = 0;
		// randomy above 0.3 gives a heading of 0 to 10, and otherwise a heading of 5 to 15.
		if(randomy > 0.3f)
		{
			degree = RandomUtil.randomRange(0f, 10f);
		}
		else {
			degree = RandomUtil.randomRange(5f, 15f);
		}
		float x = 0;
		float y = height * randomy;
		
		//上下随机
		if(RandomUtil.alternative())
		{
			// Mirrors the start into the upper half and negates the heading.
			y= height-y;
			degree = -degree;
		}
		
		//左右随机
		if(RandomUtil.alternative())
		{
			// Moves the start to the right edge and reverses the heading; e.g. 10 becomes 170, and
			// after the radius is subtracted x is screenwidth + radius.
			x = width-x;
			degree = 180-degree;
		}
		
		//最后减去半径
		x -= radius;
		
		CircleTarget ct = _pool.createCircle();
		// The first turn is either 10 or -10 degrees, at rspeed.
		ct.reset(degree,RandomUtil.alternative() ? 10 : -10,rspeed);
		shake._degree = degree;
		shake.setPosition(x + screenleft, y + screenbottom);
		shake.setTarget(ct);
		// Only the fish list is filled; garr is not used.
		farr.add(shake);

	}

}
