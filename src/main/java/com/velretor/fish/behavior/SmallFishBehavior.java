/*
 * Picks swimming paths for small fish, spawns them in groups just off screen, and turns them away
 * from a net. initCurrent pairs each curve id with a number through registAction. updateTarget and
 * updateHead then take an id from randomBehavior and give the fish a pooled CircleTarget or
 * RepeatCircle that starts from its current heading. genFish places a whole group on one edge and
 * aims it at the screen centre. scare replaces the path with a fast turn whose speed grows as the
 * net gets closer.
 */
package com.velretor.fish.behavior;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishConfig;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.fish.target.CircleTarget;
import com.velretor.fish.target.RepeatCircle;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.MathUtil;
import com.velretor.game.utils.RandomUtil;

/**
 * 小鱼的行为
 * 
 */
public class SmallFishBehavior extends FishBehavior {
	/**
	 * Action ids handed to registAction and matched in the switches of updateTarget and
	 * updateHead.
	 */
	public final static int CURVE_TURN = 0;		// 急转弯曲线
	public final static int CURVE_SMOOTH = 1;	// S型曲线
	public final static int CURVE_ROUND = 2;	// 旋涡曲线

	public final static Fish[] TEMP = new Fish[16];
	
	/**
	 * Bounds for the per-path speed drawn with RandomUtil.randomRange; subclasses set their own in
	 * initCurrent.
	 */
	protected float _minSpeed;
	protected float _maxSpeed;
	
	public SmallFishBehavior(Behaviors pool) {
		super(pool);
		
		// initCurrent is called from the constructor, so a subclass override runs before that
		// subclass's own constructor body and field initialisers.
		initCurrent();
	}
	
	protected void initCurrent() {
		registAction(CURVE_TURN, 0.1f);
		registAction(CURVE_SMOOTH, 0.5f);
		registAction(CURVE_ROUND, 0.1f);
		
		_defaultAction = CURVE_SMOOTH;
		
		_minSpeed = 0.5f;
		_maxSpeed = 1.0f;
	}
	
	@Override
	public void updateTarget(GameContext context, Fish fish) {
		// -1 means no new action, and the fish keeps its current target.
		int randomaction = randomBehavior(context, fish);
		if (randomaction == -1)
			return;
		// 注册具体行为
		float degreespeed = RandomUtil.randomRange(_minSpeed, _maxSpeed);
		// alter picks the turn direction: true gives a positive angle, false a negative one.
		boolean alter = RandomUtil.alternative();
		switch (randomaction) {
		// A sharp turn of 60 to 120 degrees either way; any id not listed falls to default, which
		// behaves like CURVE_ROUND.
		case CURVE_TURN:
			CircleTarget tmpt = _pool.createCircle();
			tmpt.reset(fish._degree,
					alter ? RandomUtil.randomRange(60, 120)
							: -RandomUtil.randomRange(60, 120), 
					degreespeed);
			fish.setTarget(tmpt);
			break;
		case CURVE_SMOOTH:
			RepeatCircle tmprt = _pool.createRepeatCircle();
			// Repeating S-curve; every small fish uses the same 30, 30, 5 arguments, and only
			// speed and direction vary.
			tmprt.reset(fish._degree, 30, 30, 5, degreespeed, alter);
			tmprt.setLasting(1500);
			fish.setTarget(tmprt);
			break;
		case CURVE_ROUND:
			CircleTarget tmpt2 = _pool.createCircle();
			tmpt2.reset(fish._degree,
					alter ? RandomUtil.randomRange(180, 320)
							: -RandomUtil.randomRange(180, 320), 
					degreespeed);
			fish.setTarget(tmpt2);
			break;
		default:
			CircleTarget defaultt = _pool.createCircle();
			defaultt.reset(fish._degree,
					alter ? RandomUtil.randomRange(180, 320)
							: -RandomUtil.randomRange(180, 320),
					degreespeed);
			fish.setTarget(defaultt);
			break;
		}
	}
	
	@Override
	public void genFish(GameContext context, FishFactory fac, int fishid,
			ArrayCacheable<Fish> farr, ArrayCacheable<FishGroup> garr) {
		// 参照鱼组在圆周分布的方式进行创建
		// 找出初始圆位置，在初始和结束定义旋转范围
		final float screenwidth = context._screenwidth;
		final float screenheight = context._screenheight;
		final float screenleft = context._screenleft;
		final float screenbottom = context._screenbottom;
		// 配置和大小
		FishConfig config = fac.getConfig(fishid);
		float gwidth = config._groupw;
		float gheight = config._grouph;
		float maxradius = config.getFishRadius();
		// 创建鱼组
		int fcount = 0;
		FishGroup group = fac.createFishGroup();
		group.setConfig(config);
		// 不同的鱼组数量不同，每种都是随机生成
		float random;
		// A fishid other than 0, 1, 2 and 4 leaves fcount at 0, so an empty group is still added
		// to garr.
		switch (fishid) {
		case 0:
		case 1:
			random = RandomUtil.randomPercent();
			if (random < 0.5f)			fcount = 3;
			else if (random < 0.9f)		fcount = 4;
			else						fcount = 5;
			break;
		case 2:
		case 4:
			random = RandomUtil.randomPercent();
			if (random < 0.3f)			fcount = 3;
			else if (random < 0.6f)		fcount = 4;
			else if (random < 0.9f)		fcount = 5;
			else						fcount = 6;
			break;
		}
		// 生一个鱼组空间内的随机位置
		garr.add(group);
		// The spawn rectangle is the screen grown by radius on every side, so a group placed on
		// its edge starts fully off screen.
		float radius = Math.max(gheight, gwidth) + maxradius;
		float width = screenwidth + radius * 2;
		float height = screenheight + radius * 2;
		// wh walks up the left edge and then along the bottom edge: with width 880 and height 560,
		// a random of 0.5 gives wh 720, which is past the left edge, so gx is 160 and gy is 0.
		float wh = (height + width) * RandomUtil.randomPercent();
		float gx, gy;
		if (wh < height) {
			gx = 0; gy = height - wh;
		} else {
			wh -= height;
			gx = wh; gy = 0;
		}
		// 翻转
		boolean flipx = RandomUtil.alternative();
		boolean flipy = RandomUtil.alternative();
		// Mirroring lets the point land on the right or top edge too, so all four edges can be
		// reached.
		if (flipx)
			gx = width - gx;
		if (flipy)
			gy = height - gy;
		// 产生鱼
		int signx = 1, signy = 1;
		// This is worked out in the grown rectangle, before the shift below; a point past the
		// middle makes the width or height given to randomRound negative.
		if (gx > 0.5f * screenwidth)	signx = -1;
		if (gy > 0.5f * screenheight)	signy = -1;
		// 计算角度（鱼组中心点和屏幕中心点）
		gx -= radius; gy -= radius;
		float fishR = MathUtil.getDegreeX(gx, gy,
				0.5f * screenwidth, 0.5f * screenheight);
		float degree = MathUtil.toDegrees(fishR);
		for (int i = 0; i < fcount; ++i) {
			Fish f = fac.createFish(fishid);
			f.setDegree(degree);
			// 随机位置
			f.setPosition(
					gx + screenleft
							+ RandomUtil.randomRound(0, signx * gwidth),
					gy + screenbottom
							+ RandomUtil.randomRound(0, signy * gheight)
					);
			// 目标，整体朝碰撞方向集中
			CircleTarget ct = _pool.createCircle();
			// Each fish keeps the group heading and gets a turn from randomRound(0, 45) at speed
			// 3, so the group spreads a little as it enters.
			ct.reset(degree,
					RandomUtil.randomRound(0, 45),
					3);
			f.setTarget(ct);
			// 存入
			farr.add(f);
			group.addFish(f);
		}
	}

	/**
	 * Small fish ignore following updates.
	 */
	@Override
	public void updateFollowing(Fish fish, float x, float y, float aimx,
			float aimy, float aimdegree) {
	}

	@Override
	public void scare(Fish fish, float netx, float nety, int bullet) {
		// 获得朝网的转向
		float disx = fish._x - netx;
		float disy = fish._y - nety;
		float dis = FloatMath.sqrt((float) (Math.pow(disx, 2)
				+ Math.pow(disy, 2)));
		float degree;
		// A net right on the fish gives no direction, so a random heading from 0 to 360 is used
		// instead.
		if (dis < 1e-5) {
			// 两点重合
			degree = RandomUtil.randomPercent() * 360;
		} else {
			// 0~Pi
			degree = MathUtil.toDegrees((float) MathUtil.getRotateDegreeP(
					disx, disy, dis))
					+ 90;
		}
		// 顺时针转向
		float gap = (degree - fish._degree) % 360;
		// Java's % keeps the sign of the dividend, so the gap is folded into -180..180 here:
		// heading 350 and target 10 give -340, then 20, a short turn instead of a long one.
		if (gap > 180)
			gap -= 360;
		else if (gap < -180)
			gap += 360;
		// 产生逃离行为（随机逃离方向）
		// 基于距离的逃离速度（远离渔网的鱼的动作最小）

		float speed;
		float acc;
		// Four distance bands: under 20 gives speed 50, under 60 gives 40, under 120 gives 25,
		// otherwise 10, with acc falling from 0.1 to 0.07.
		if (dis < 20) {
			// 绝对恐惧
			speed = 50;
			acc = 0.1f;
		} else if (dis < 60) {
			speed = 40;
			acc = 0.09f;
		} else if (dis < 120) {
			speed = 25;
			acc = 0.08f;
		} else {
			speed = 10;
			acc = 0.07f;
		}
		CircleTarget c = _pool.createCircle();
		c.reset(fish._degree, gap, speed);
		// The target is tagged with type 1 and handed to beScared rather than setTarget.
		c.setType(1);
		fish.beScared(c);
		fish.mentationScare(2, acc, 15, 1, 0.025f);
	}

	@Override
	public void updateHead(GameContext context, Fish fish) {
		// A leaving fish wanders as in updateTarget; any other fish has its turns aimed at the
		// screen centre.
		if (fish.isLeaving()) {
			// 已经在击中点继续移动
			updateTarget(context, fish);
		} else {
			int randomaction = randomBehavior(context, fish);
			if (randomaction == -1)	return;
			// 注册具体行为
			float degreespeed = RandomUtil.randomRange(_minSpeed, _maxSpeed);
			boolean alter = RandomUtil.alternative();
			switch (randomaction) {
			case CURVE_TURN:
				CircleTarget tmpt = _pool.createCircle();
				// Angle from the fish to the screen centre, with screenleft and screenbottom added
				// because fish positions include them; the turn is randomRound around the
				// difference, with 30 as its second argument.
				float target = MathUtil.getDegreeX(fish._x, fish._y,
						0.5f * context._screenwidth + context._screenleft,
						0.5f * context._screenheight + context._screenbottom);
				tmpt.reset(fish._degree,
						RandomUtil.randomRound(target - fish._degree, 30),
						degreespeed);
				fish.setTarget(tmpt);
				break;
			case CURVE_SMOOTH:
				RepeatCircle tmprt = _pool.createRepeatCircle();
				// Same S-curve as in updateTarget; only the turning cases are steered toward the
				// centre.
				tmprt.reset(fish._degree, 30, 30, 5, degreespeed, alter);
				tmprt.setLasting(1500);
				fish.setTarget(tmprt);
				break;
			case CURVE_ROUND:
				CircleTarget tmpt2 = _pool.createCircle();
				float target2 = MathUtil.getDegreeX(fish._x, fish._y,
						0.5f * context._screenwidth + context._screenleft,
						0.5f * context._screenheight + context._screenbottom);
				tmpt2.reset(fish._degree,
						RandomUtil.randomRound(target2 - fish._degree, 30),
						degreespeed);
				fish.setTarget(tmpt2);
				break;
			default:
				CircleTarget defaultt = _pool.createCircle();
				float target3 = MathUtil.getDegreeX(fish._x, fish._y,
						0.5f * context._screenwidth + context._screenleft,
						0.5f * context._screenheight + context._screenbottom);
				defaultt.reset(fish._degree,
						RandomUtil.randomRound(target3 - fish._degree, 30),
						degreespeed);
				fish.setTarget(defaultt);
				break;
			}
		}
	}
	
}
