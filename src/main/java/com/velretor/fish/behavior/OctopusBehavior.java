/*
 * Octopus steering: when the current target finishes, it draws action 1 or action 2 and a turn
 * rate between 0.05 and 0.15. Action 1 gets a RepeatCircle that lasts 4500. Any other id,
 * including 2, falls to the default case and gets one CircleTarget turn of 5 to 15 degrees, left
 * or right at random.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.utils.RandomUtil;

public class OctopusBehavior extends BigFishBehavior
{
	public OctopusBehavior(Behaviors pool)
	{
		super(pool);
	}

	@Override
	protected void initCurrent()
	{
		// The weights add up to 0.75, so once summed, draws below 0.6 pick action 1 and the rest
		// pick action 2.
		registAction(1, 0.6f);
		registAction(2, 0.15f);
		_defaultAction = 1;
		
		_minSpeed = 0.05f;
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
			case 1:
			{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree,5,5,2,degreespeed,alter);
				c.setLasting(4500);
				fish.setTarget(c);
			}
				break;
			case 0:
			// Action 2 ends up here.
			default:
			{
				CircleTarget c = _pool.createCircle();
				float d = RandomUtil.randomRange(5f,15f);
				c.reset(fish._degree,alter ? d : -d,degreespeed);
				fish.setTarget(c);
			}
				break;
			}
		}
	}

}
