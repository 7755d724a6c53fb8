/*
 * Sea maiden steering: when the current target finishes, it draws one of four weighted actions and
 * a turn rate between 0.2 and 0.6. Actions 0 and 2 are single CircleTarget turns, sharp (135 to
 * 220 degrees) or very wide (220 to 320), in a random direction. Actions 1 and 3 are RepeatCircle
 * targets that last 2000 and differ only in their shape numbers.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.utils.RandomUtil;

public class SeaMaidenBehavior extends BigFishBehavior
{
	public static final int CURVE_SMALL_TURN = 3;

	public SeaMaidenBehavior(Behaviors pool)
	{
		super(pool);
	}

	@Override
	protected void initCurrent()
	{
		// The weights add up to 0.9; e.g. a draw of 0.7 passes 0.1 and 0.5 and lands in action 2.
		registAction(0, 0.1f);
		registAction(1, 0.50f);
		registAction(2, 0.15f);
		registAction(3, 0.15f);
		_defaultAction = 1;

		_minSpeed = 0.2f;
		_maxSpeed = 0.6f;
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
			case 0:
			{
				CircleTarget c = _pool.createCircle();
				float d = RandomUtil.randomRange(135f,220f);
				c.reset(fish._degree,alter ? d : -d,degreespeed);
				fish.setTarget(c);
			}
				break;
			case 1:
			{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree,30,30,8,degreespeed,alter);
				c.setLasting(2000);
				fish.setTarget(c);
			}
				break;
			case 3:
			{
				RepeatCircle c = _pool.createRepeatCircle();
				c.reset(fish._degree,50,50,5,degreespeed,alter);
				c.setLasting(2000);
				fish.setTarget(c);
			}
				break;
			case 2:
			// Action 2 and any unlisted id get the widest turn.
			default:
			{
				CircleTarget c = _pool.createCircle();
				float d = RandomUtil.randomRange(220f,320f);
				c.reset(fish._degree,alter ? d : -d,degreespeed);
				fish.setTarget(c);
			}
				break;
			}
		}
	}

}
