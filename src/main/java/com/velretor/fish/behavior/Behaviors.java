/*
 * Sends each fish to one shared behavior object chosen by its behavior id, for spawning (genFish),
 * retargeting (updateFishTarget) and scaring (initScare). Every behavior instance is built with
 * this object, and the shown behaviors take their CircleTarget and RepeatCircle steering targets
 * from its two pools, so those pools are shared by all behaviors. Retargeting happens only once a
 * fish's current target reports finished, and a leaving fish always goes to the leaving behavior
 * whatever its id. followingGroup and inGroup build turn targets for fish moving with a group,
 * from an offset (x, y) and a heading.
 */
package com.velretor.fish.behavior;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.utils.RandomUtil;

import org.anddev.andengine.util.pool.Pool;

public class Behaviors
{
	/**
	 * Equals 16, the same value as BEHAVIOR_GROUP_OFFSET; no switch here has a case for 16, so
	 * such ids reach the default branch and use the small-fish behavior.
	 */
	public final static int BEHAVIOR_SMALL_GROUP = 1<<4;

	// 普通 小鱼
	public final static int BEHAVIOR_SMALL = 0;
	// 海女 大鱼
	public final static int BEHAVIOR_SEAMAIDEN = 1;
	// 鱼离开屏幕
	public final static int BEHAVIOR_LEAVING = 2;
	// 鲨鱼 动作幅度小
	public final static int BEHAVIOR_SHARK = 3;
	// 海龟 小动作幅度
	public final static int BEHAVIOR_TURTLE = 4;
	// 采藕鱼
	public final static int BEHAVIOR_ANGLER = 5;
	// 章鱼
	public final static int BEHAVIOR_OCTOPUS = 8;
	// 海葵
	public final static int BEHAVIOR_ACALEPH = 9;

	//小鱼群行为偏移
	public final static int BEHAVIOR_GROUP_OFFSET = 16;

	public final static float SCARE_PARAM = 0.3f;

	private float _groupRate = 0.7f;
	
	/**
	 * An AndEngine Pool hands back a recycled item from obtainPoolItem when it has one, and
	 * otherwise calls onAllocatePoolItem to make a new one.
	 */
	private Pool<CircleTarget> _circles = new Pool<CircleTarget>()
	{

		@Override
		protected CircleTarget onAllocatePoolItem()
		{
			return new CircleTarget();
		}

	};

	private Pool<RepeatCircle> _repeatcircles = new Pool<RepeatCircle>()
	{

		@Override
		protected RepeatCircle onAllocatePoolItem()
		{
			return new RepeatCircle();
		}

	};

	/**
	 * Each behavior gets this object so it can call createCircle and createRepeatCircle.
	 */
	private SmallFishBehavior _small = new SmallFishBehavior(this);
	private SeaMaidenBehavior _seamaiden = new SeaMaidenBehavior(this);
	private LeavingBehavior _leaving = new LeavingBehavior(this);
	private SharkBehavior _shark = new SharkBehavior(this);
	private TurtleBehavior _turtle = new TurtleBehavior(this);
	private AnglerBehavior _angler = new AnglerBehavior(this);
	private OctopusBehavior _octopus = new OctopusBehavior(this);
	private AcalephBehavior _acaleph = new AcalephBehavior(this);
	

	public Behaviors()
	{
	}
	
	public CircleTarget createCircle()
	{
		return _circles.obtainPoolItem();
	}

	public RepeatCircle createRepeatCircle()
	{
		return _repeatcircles.obtainPoolItem();
	}

	public void updateFishTarget(GameContext context, Fish fish)
	{
		// An adapter-driven fish gets no target from here at all, even while leaving.
		if(fish.isHandleByAdapter())
			return;

		// Leaving is tested before isActive, so a leaving fish never reaches the behavior for its
		// own id.
		if(fish.isLeaving())
		{
			if(fish.isTargetFinish())
			{
				_leaving.updateTarget(context,fish);
			}
		}
		else if(fish.isActive())
		{
			if(fish.isTargetFinish())
			{
				updateMovingFish(context,fish);
			}
		}
	}

	/**
	 * Any id without a case, such as 6, 7 or 16, falls through to the small-fish behavior.
	 */
	public void updateMovingFish(GameContext context,Fish fish)
	{
		switch(fish.getBehaviorId())
		{
		case BEHAVIOR_SMALL:
			_small.updateTarget(context,fish);
			break;
		case BEHAVIOR_LEAVING:
			_leaving.updateTarget(context,fish);
			break;
		case BEHAVIOR_SEAMAIDEN:
			_seamaiden.updateTarget(context,fish);
			break;
		case BEHAVIOR_SHARK:
			_shark.updateTarget(context,fish);
			break;
		case BEHAVIOR_TURTLE:
			_turtle.updateTarget(context,fish);
			break;
		case BEHAVIOR_ANGLER:
			_angler.updateTarget(context,fish);
			break;
		case BEHAVIOR_OCTOPUS:
			_octopus.updateTarget(context,fish);
			break;
		case BEHAVIOR_ACALEPH:
			_acaleph.updateTarget(context,fish);
			break;
		default:
			_small.updateTarget(context,fish);
			break;
		}
	}

	public void genFish(GameContext context, FishFactory fac, int fishid, ArrayCacheable<Fish> farr,
			ArrayCacheable<FishGroup> garr)
	{
		// Chooses by the configured id rather than the fish's current id; BEHAVIOR_SMALL and
		// BEHAVIOR_LEAVING have no case and both spawn through the small-fish behavior.
		switch(fac.getConfig(fishid)._behaviorId)
		{
		case Behaviors.BEHAVIOR_SEAMAIDEN:
			_seamaiden.genFish(context,fac,fishid,farr,garr);
			break;
		case Behaviors.BEHAVIOR_SHARK:
			_shark.genFish(context,fac,fishid,farr,garr);
			break;
		case BEHAVIOR_TURTLE:
			_turtle.genFish(context,fac,fishid,farr,garr);
			break;
		case BEHAVIOR_ANGLER:
			_angler.genFish(context,fac,fishid,farr,garr);
			break;
		case Behaviors.BEHAVIOR_OCTOPUS:
			_octopus.genFish(context,fac,fishid,farr,garr);
			break;
		case BEHAVIOR_ACALEPH:
			_acaleph.genFish(context,fac,fishid,farr,garr);
			break;
		default:
			_small.genFish(context,fac,fishid,farr,garr);
			break;
		}
	}

	public void initScare(float netx,float nety,int bullet,Fish fish)
	{
		// The 18 cooldown is set for every fish before dispatch, including ids whose case below
		// does nothing.
		fish.setScareCD(18f);

		switch(fish.getBehaviorId())
		{
		case BEHAVIOR_SMALL:
			_small.scare(fish,netx,nety,bullet);
			break;
		case BEHAVIOR_LEAVING:
			break;
		case BEHAVIOR_SEAMAIDEN:
			break;
		case BEHAVIOR_SHARK:
			break;
		case BEHAVIOR_TURTLE:
			break;
		case BEHAVIOR_ANGLER:
			_angler.scare(fish,netx,nety,bullet);
			break;
		case Behaviors.BEHAVIOR_OCTOPUS:
			_octopus.scare(fish,netx,nety,bullet);
			break;
		case BEHAVIOR_ACALEPH:
			_acaleph.scare(fish,netx,nety,bullet);
			break;
		default:
			_small.scare(fish,netx,nety,bullet);
		}
	}

	// 跟随
	public void followingGroup(float halfw, float halfh, Fish fish, float x, float y, float degreen)
	{
		// (x, y) is used as an offset from the point being followed, and dis is its length.
		float dis = getDistance(x,y);
		float radius = halfw * 2.8f;
		float rate = dis / radius;

		float tx = 0;
		float ty = 0;

		// Inside the radius the target moves ahead on the x axis by the same amount whatever the
		// sign of degreen; e.g. halfw 10 and dis 14 give radius 28, rate 0.5 and tx 15. Outside
		// the radius the target is the origin.
		if(rate < 1)
		{
			//点在右侧：小于180度
			if(degreen >= 0)
			{
				tx = (1 - rate) * halfw * 3;
			}
			else // 点在左侧：大于180度
			{
				tx = (1 - rate) * halfw * 3;
			}
		}

		// ty stays 0, so the target always lies on the x axis.
		float tdis = MathUtil.distance(x, y, tx, ty);

		//目标点的弧度
		float tr = MathUtil.getDegreeX(tdis, x, y, tx, ty);
		//目标点的角度
		float tdegree = MathUtil.toDegrees(tr);

		//目标角度和当前角度的差值
		float gap = MathUtil.getHalveDegree(tdegree - degreen);

		// disrate is the remaining distance measured in fish sizes, and a larger value asks for a
		// stronger speed-up; e.g. tdis 60 with an AABB max of 25 gives 2.4 and the first branch.
		// At 0.4 or below no speed-up is requested.
		float disrate = tdis / fish.getAABBMax();
		if(disrate > 2)
		{
			fish.mentationSpeedUp(2.2f, 0.06f, 10f, 1, 0.05f);
		}
		else if(disrate > 1.5)
		{
			fish.mentationSpeedUp(1.9f, 0.07f, 8f, 1, 0.04f);
		}
		else if(disrate > 1.2f)
		{
			fish.mentationSpeedUp(1.5f, 0.04f, 6f, 1, 0.03f);
		}
		else if(disrate > 0.4f)
		{
			fish.mentationSpeedUp(1.2f, 0.03f, 5f, 1, 0.025f);
		}

		// The turn rate depends on the absolute heading passed in, not on gap: 1.8 up to 45
		// degrees, then 2.4, 3.5, and 4.2 above 150.
		float turnspeed = 1.8f;
		float absdegree = Math.abs(degreen);
		if(absdegree > 150f)
		{
			turnspeed = 4.2f;
		}
		else if(absdegree > 90f)
		{
			turnspeed = 3.5f;
		}
		else if(absdegree > 45f)
		{
			turnspeed = 2.4f;
		}

		// Turns from the fish's own _degree by gap.
		CircleTarget ct = createCircle();
		ct.reset(fish._degree,gap,turnspeed);
		ct.setType(0);
		fish.setTarget(ct);
	}

	public void inGroup(float halfw,float halfh,Fish fish, float x, float y, float degreen)
	{
		// Retargets only when no mentation is pending and the group cooldown has run out;
		// otherwise the current target is kept.
		if(!fish.hasMentation() && !fish.hasGroupCD())
		{
			float min = 2.0f;
			float max = 8.0f;
			float tdegree = randomTargetDegree(min,max);

			//mention会单独处理，没有的只剩下speed处理。
			CircleTarget ct = createCircle();
			ct.reset(fish._degree,RandomUtil.alternative() ? tdegree : -tdegree,1.2f);
			ct.setType(0);
			fish.setTarget(ct);
		}
	}

	/**
	 * 根据一个距离快慢来判断目标旋转角度。
	 */
	private float randomTargetDegree(float min,float max)
	{
		// For min 2 and max 8, a draw below 0.3 gives a value between 0 and 3.8. Otherwise r =
		// randomRange(0.25, 1) gives 8 / r, which lies between 8 and 32; e.g. r 0.5 gives 16.
		float percent = RandomUtil.randomPercent();
		float randomRange = 0;
		if(percent < 0.3f)
		{
			//分布左边
			randomRange = RandomUtil.randomRange(0, (max - min) * 0.3f + min);
		}
		else
		{
			//分布右边
			float random = RandomUtil.randomRange(min / max, 1);
			randomRange = (1 / random) * max;
		}
		return randomRange;
	}

	// 点的角度变化动画
	private float getAssumablyDegree(float x, float y)
	{
		// The point's distance times 0.2; e.g. (30, 40) gives 50 and then 10.
		return FloatMath.sqrt((float) (Math.pow(x, 2) + Math.pow(y, 2))) / 100 * 20;
	}

	// 勾股定律求点距离
	private float getDistance(float x, float y)
	{
		return FloatMath.sqrt((float) (Math.pow(x, 2) + Math.pow(y, 2)));
	}

}
