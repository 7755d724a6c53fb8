/*
 * Base for behaviors that keep a weighted table of action ids. Subclasses fill the table with
 * registAction, finishInit adds the weights into _totalrate, and randomBehavior draws an action
 * each time the fish's current target finishes. The constructor keeps the shared Behaviors for
 * access to its target pools and then calls finishInit. At that point _actionIndex is 0, so the
 * base finishInit leaves _totalrate at 0, and actions registered later count only after another
 * finishInit call.
 */
package com.velretor.fish.behavior;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.Target;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;

public abstract class FishBehavior
{
	/**
	 * The size of both tables; a ninth registAction throws ArrayIndexOutOfBoundsException.
	 */
	public final static int MAX_ACTION = 8;

	protected Behaviors _pool;
	protected long _currentEnd;
	protected int _currentBev;
	protected int _actionIndex;
	protected int _defaultAction;

	/**
	 * Parallel arrays in which _rates[i] is the weight of _actions[i]; only the first _actionIndex
	 * entries are valid.
	 */
	public float[] _rates;
	public int[] _actions;
	public float _totalrate;

	public FishBehavior(Behaviors pool)
	{
		_pool = pool;
		_rates = new float[MAX_ACTION];
		_actions = new int[MAX_ACTION];
		_actionIndex = 0;
		finishInit();
	}

	abstract public void genFish(GameContext context, FishFactory fac, int fishid, ArrayCacheable<Fish> farr,
			ArrayCacheable<FishGroup> garr);

	abstract public void updateTarget(GameContext context,Fish fish);
	abstract public void updateFollowing(Fish fish, float x, float y, float aimx, float aimy, float aimdegree);
	abstract public void updateHead(GameContext context,Fish fish);
	abstract public void scare(Fish fish,float netx,float nety,int bullet);
	
	protected void finishInit()
	{
		_totalrate = 0;
		for(int i = 0; i < _actionIndex; i++)
		{
			_totalrate += _rates[i];
		}
	}

	/**
	 * Entries are appended in order, and that order sets which range of the draw maps to which
	 * action.
	 */
	public void registAction(int actionid, float rate)
	{
		_actions[_actionIndex] = actionid;
		_rates[_actionIndex] = rate;
		_actionIndex++;
	}

	protected int randomBehavior(GameContext context,Fish fish)
	{
		Target circle = fish.getTarget();
		if(circle.isFinish())
		{
			// Walks the table, subtracting each weight until the draw falls below one. E.g.
			// weights 0.1, 0.5, 0.15, 0.15 and a draw of 0.55: 0.55 is not below 0.1 and becomes
			// 0.45, which is below 0.5, so the second action is picked.
			float totalr = RandomUtil.randomRange(_totalrate);
			for(int i = 0; i < _actionIndex; i++)
			{
				if(totalr < _rates[i])
				{
					return _actions[i];
				}
				totalr -= _rates[i];
			}
			// Reached when the draw is below no weight, e.g. with an empty table.
			return _defaultAction;
		}
		else
		{
			// -1 tells callers to keep the current target.
			return -1;
		}
	}
}
