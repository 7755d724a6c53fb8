/*
 * Spawns one big fish just outside the left or right screen edge with a shallow random heading,
 * then gives it a gentle opening turn. The screen size is padded by the fish's largest extent on
 * each side, and a position is picked in the lower half and mirrored at random vertically and
 * horizontally. The heading is flipped to match each mirror. The radius is subtracted at the end,
 * and the fish is offset by the screen's left and bottom edges. Only the fish list is filled; garr
 * is left untouched.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;

public class BigFishBehavior extends SmallFishBehavior
{
	public BigFishBehavior(Behaviors pool)
	{
		super(pool);
	}

	@Override
	public void genFish(GameContext context, FishFactory fac, int fishid, ArrayCacheable<Fish> farr,
			ArrayCacheable<FishGroup> garr)
	{
		float screenwidth = context._screenwidth;
		float screenheight = context._screenheight;
		float screenleft = context._screenleft;
		float screenbottom = context._screenbottom;

		Fish fish = fac.createFish(fishid);
		
		float radius = fish.getAABBMax();
		float width = screenwidth + 2 * radius;
		float height = screenheight + 2 * radius;

		// Because randomy stays within 0 to 0.5, y starts in the lower half of the padded height.
		float randomy = RandomUtil.randomRange(0, 0.5f);
		float degree = 0;
		// randomy above 0.3 gives a heading of 0 to 20, and otherwise a heading of 5 to 20.
		if(randomy > 0.3f)
		{
			degree = RandomUtil.randomRound(0f, 20f);
		}
		else {
			degree = RandomUtil.randomRound(5f, 20f);
		}
		float x = 0;
		float y = height * randomy;
		
		//上下随机
		if(RandomUtil.alternative())
		{
			// Mirrors y into the upper half and negates the heading to match.
			y= height-y;
			degree = -degree;
		}
		
		//左右随机
		if(RandomUtil.alternative())
		{
			// Moves the fish to the right edge and reverses its horizontal direction; e.g. a
			// heading of 10 becomes 170.
			x = width-x;
			degree = 180-degree;
		}
		
		//最后减去半径
		x -= radius;
		y -= radius;
		
		CircleTarget ct = _pool.createCircle();
		// The opening target turns 5 degrees from the spawn heading at rate 0.5.
		ct.reset(degree,5,0.5f);
		
		fish._degree =degree;
		fish.setPosition(x + screenleft, y + screenbottom);
		fish.setTarget(ct);
		farr.add(fish);
	}
}
