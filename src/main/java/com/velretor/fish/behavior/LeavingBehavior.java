/*
 * Keeps a leaving fish moving: each time its target finishes, it gets a new 10-degree turn at the
 * very low rate 0.01, and its speed hold is renewed. The other hooks are empty, so this behavior
 * spawns no fish and a scare has no effect.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.Target;
import com.velretor.game.cache.ArrayCacheable;

public class LeavingBehavior extends FishBehavior
{
	public LeavingBehavior(Behaviors pool)
	{
		super(pool);
	}

	@Override
	public void genFish(GameContext context, FishFactory fac, int fishid, ArrayCacheable<Fish> fishlist,
			ArrayCacheable<FishGroup> grouplist)
	{
	}

	@Override
	public void updateHead(GameContext context,Fish fish)
	{
	}

	@Override
	public void updateFollowing(Fish fish, float x, float y, float aimx, float aimy, float aimdegree)
	{
	}

	@Override
	public void scare(Fish fish, float netx, float nety, int bullet)
	{
	}

	@Override
	public void updateTarget(GameContext context,Fish fish)
	{
		Target target = fish.getTarget();
		// Checked here as well, so a call through updateMovingFish never replaces an unfinished
		// target.
		if(target.isFinish())
		{
			CircleTarget c = _pool.createCircle();
			c.reset(fish._degree,10,0.01f);
			fish.setTarget(c);

			fish.mentationSpeedKeep(1.8f, 0.08f, 100f);
		}
	}

}
