/*
 * Builds one shared configuration for each of thirteen fish types and hands out pooled fish and
 * fish-group objects. The constructor creates the pools first. It then fills the config array,
 * loading animation frames from the context's textures and adding up spawn weights.
 * randomNormalFish picks a type id by walking those weights. createFish takes an instance from the
 * pool that matches the id and attaches that type's config object. Every fish of a type receives
 * the same config object.
 */
package com.velretor.fish.fishes;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.textures.Texture;
import com.velretor.game.textures.utils.TransformMatrix;
import com.velretor.game.utils.RandomUtil;
import com.velretor.game2d.geometry.Rectangle;

import java.util.ArrayList;

import org.anddev.andengine.util.pool.Pool;

/**
 * The constructor does all loading, so every getter and factory method works as soon as
 * construction returns.
 */
public class FishFactory {
	public static final float DEPTH_LAYER = 0;

	public static final int FISH_XIAOCHOUYU = 0;// 小丑鱼
	public static final int FISH_LANBAI = 1;// 蓝白条纹鱼
	public static final int FISH_LANSE = 2;// 蓝色鱼
	public static final int FISH_ANKANG = 3;// 鮟鱇鱼
	public static final int FISH_HUANGSE = 4;// 黄色鱼
	public static final int FISH_HAIGUI = 5;// 海龟
	public static final int FISH_SHUIMU = 6;// 水母
	public static final int FISH_SHUIMULONG = 7;// 水母长须
	public static final int FISH_WUZEI = 8;// 乌贼
	public static final int FISH_MEIRENYU = 9;// 美人鱼
	public static final int FISH_DABAISHA = 10;// 大白鲨
	public static final int FISH_HUTOUSHA = 11;// 虎头鲨
	public static final int FISH_YAOYU = 12;// 鳐鱼

	/**
	 * Length of the config and weight arrays. Every type id must be below it, and
	 * createFishConfigs must fill each slot 0–12, because the loops after the type blocks read
	 * every slot.
	 */
	public static final int FISH_MAX = 13;

	/**
	 * Equals 5. isScareAble uses the same cut-off through FISH_HAIGUI, so ids 0–4 count as
	 * scareable.
	 */
	public static final int BIGFISH_START = FISH_HAIGUI;

	/**
	 * Indexed by type id and filled once. getConfig returns the stored object itself, so a change
	 * made through it reaches every fish that already holds or later receives that config.
	 */
	private FishConfig[] _fishpics;

	private Pool<FishGroup> _grouppool;
	private Pool<SmallFish> _smallfishpool;
	private Pool<TurtleFish> _turtlePool;
	private Pool<SeaMaiden> _seaMaidenPool;

	/**
	 * Spawn weight per type id, set to zero for ids that FishStatistic.isBigFish accepts.
	 * _totalRandom holds the sum of the nonzero weights and scales the random draw.
	 */
	private float[] _randomArray;
	private float _totalRandom;

	public FishFactory(GameContext context) {
		createPools();
		createFishConfigs(context);
	}

	private void createPools() {
		// Each pool creates a new instance only when it has no free item to give out. 32 is passed
		// to the library Pool constructor.
		_smallfishpool = new Pool<SmallFish>(32) {
			@Override
			protected SmallFish onAllocatePoolItem() {
				return new SmallFish();
			}
		};
		_seaMaidenPool = new Pool<SeaMaiden>(32) {
			@Override
			protected SeaMaiden onAllocatePoolItem() {
				return new SeaMaiden();
			}
		};
		_turtlePool = new Pool<TurtleFish>(32) {
			@Override
			protected TurtleFish onAllocatePoolItem() {
				return new TurtleFish();
			}
		};
		_grouppool = new Pool<FishGroup>(32) {
			@Override
			protected FishGroup onAllocatePoolItem() {
				// Every group is allocated with 8 passed to its constructor.
				return new FishGroup(8);
			}
		};
	}

	/**
	 * Adds length consecutive texture ids starting at id, one Frame each, all built with the same
	 * tm. For example, id 38 with length 16 adds textures 38 through 53. It only appends, so
	 * callers clear the list between actions.
	 */
	private void appendTexture(GameContext context, int id, int length, TransformMatrix tm, ArrayList<Frame> list) {
		for (int i = 0; i < length; ++i) {
			Texture t = context.getTexture(id + i);
			Frame frame = new Frame(t, tm);
			list.add(frame);
		}
	}

	private void createFishConfigs(GameContext context) {
		_fishpics = new FishConfig[FISH_MAX];
		_randomArray = new float[FISH_MAX];

		// tm and flist are reused by every type block below. initTextureMatrix resets tm to
		// identity each time, and flist is cleared after each action is built from it.
		TransformMatrix tm = new TransformMatrix();
		ArrayList<Frame> flist = new ArrayList<Frame>();

		FishConfig temp = null;
		float scale;

		// meirenyu
		{
			// 美人鱼
			scale = 1.05f;
			// The two types built with the extra argument 3, this one and FISH_HAIGUI, are the
			// only ones that later call addTextures with index 2.
			_fishpics[FISH_MEIRENYU] = new FishConfig(scale, 3);
			temp = _fishpics[FISH_MEIRENYU];
			temp.setPlayParam(0.70f, 0.30f, 0.45f);
			temp.setShapes(new Rectangle(143, 44, 86, 22));

			initTextureMatrix(tm, scale, -179, -132);
			appendTexture(context, 38, 16, tm, flist);
			FishAction action = new FishAction(flist);
			// The same action object fills both slot 0 and slot 2.
			temp.addTextures(0, action);
			temp.addTextures(2, action);
			flist.clear();

			// Slot 1 is built from three runs: 31–37, then 61, then 54–60, for 15 frames in total.
			appendTexture(context, 31, 7, tm, flist);
			appendTexture(context, 61, 1, tm, flist);
			appendTexture(context, 54, 7, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(86, 22, 57, 22);

			temp._score = 150;
			temp._speed = 6;
			temp.setFishradius(88);
			temp.setSize(143, 44);
			temp._name = "美人鱼";
			temp._celebrate = true;
			temp._hp = 10000;
			temp._maxNumber = 2;
			temp._behaviorId = 1;
		}

		// hutousha
		{
			// 虎头鲨
			scale = 1.3f;
			_fishpics[FISH_HUTOUSHA] = new FishConfig(scale);
			temp = _fishpics[FISH_HUTOUSHA];
			temp.setPlayParam(0.30f, 0.30f, 0.40f);
			temp.setShapes(new Rectangle(193, 68, 132, 34));

			initTextureMatrix(tm, scale, -196, -132);
			appendTexture(context, 284, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 296, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(132, 34, 61, 34);

			temp._score = 120;
			temp._celebrate = true;
			temp._speed = 12;
			temp.setFishradius(136);
			temp.setSize(193, 68);
			temp._name = "虎头鲨";
			temp._hp = 7500;
			temp._maxNumber = 2;
			temp._behaviorId = 3;
		}

		// dabaisha
		{
			// 大白鲨
			scale = 1.3f;
			_fishpics[FISH_DABAISHA] = new FishConfig(scale);
			temp = _fishpics[FISH_DABAISHA];
			temp.setPlayParam(0.30f, 0.35f, 0.40f);
			temp.setShapes(new Rectangle(181, 70, 124, 35));

			initTextureMatrix(tm, scale, -188, -133);
			appendTexture(context, 125, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 137, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(124, 35, 57, 35);

			temp._score = 100;
			// The depth assignments after the weight loop run later and set this type to 50.
			temp._depth = -50;
			temp._celebrate = true;
			temp._speed = 12;
			temp.setFishradius(129);
			temp.setSize(181, 70);
			temp._name = "大白鲨";
			temp._hp = 5000;
			temp._maxNumber = 2;
			temp._behaviorId = 3;
		}

		// yaoyu
		{
			// 鳐鱼
			scale = 1.2f;
			_fishpics[FISH_YAOYU] = new FishConfig(scale);
			temp = _fishpics[FISH_YAOYU];
			temp.setPlayParam(0.28f, 0.39f, 0.40f);
			temp.setShapes(new Rectangle(68, 127, 31, 63.5f));

			initTextureMatrix(tm, scale, -181, -133.5f);
			appendTexture(context, 717, 12, tm, flist);
			appendTexture(context, 699, 12, tm, flist);
			// Two 12-frame runs, 717–728 then 699–710, are joined into one 24-frame list before it
			// is passed with 2.
			FishAction action = new MultiFishAction(flist, 2);
			flist.clear();
			temp.addTextures(0, action);

			// Same layout as slot 0, but with two 6-frame runs, giving 12 frames.
			appendTexture(context, 729, 6, tm, flist);
			appendTexture(context, 711, 6, tm, flist);
			FishAction action1 = new MultiFishAction(flist, 2);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(31, 63.5f, 37, 63.5f);

			temp._score = 60;
			temp._speed = 14;
			temp.setFishradius(73);
			temp.setSize(68, 127);
			temp._name = "鳐鱼";
			temp._hp = 2500;
			temp._maxNumber = 2;
			temp._behaviorId = 3;
		}

		// haigui
		{
			// 海龟
			scale = 0.93f;
			_fishpics[FISH_HAIGUI] = new FishConfig(scale, 3);
			temp = _fishpics[FISH_HAIGUI];
			temp.setPlayParam(0.23f, 0.95f, 0.40f);
			temp.setShapes(new Rectangle(107, 132, 51, 66));

			// With adjust set, the offsets are multiplied by scale instead of the matrix being
			// scaled: -174 × 0.93 = -161.82 and -113 × 0.93 = -105.09.
			initTextureMatrix(tm, scale, -174, -113, true);
			appendTexture(context, 248, 12, tm, flist);
			// Twelve per-frame values, one for each of the frames 248–259 just appended.
			FishAction action = new FishAction(flist, new float[] { 0.664259927f, 0.837545126f, 0.938628159f, 1.24187726f,
					1.51624549f, 1.61732851f, 1.48736462f, 0.909747292f, 0.779783394f, 0.620938628f, 0.664259927f,
					0.722021661f });
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 260, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			// Frames 248–253 followed by 239–247 make 15 frames, which matches the 15 values in
			// the array below.
			appendTexture(context, 248, 6, tm, flist);
			appendTexture(context, 239, 9, tm, flist);
			FishAction action2 = new FishAction(flist, new float[] { 0.779783394f, 0.837545126f, 0.938628159f, 1.24187726f,
					1.51624549f, 1.61732851f, 1.48736462f, 0.895306859f, 0.808664259f, 0.996389892f, 0.938628159f,
					0.895306859f, 1.01083032f, 0.880866426f, 0.794223827f });
			flist.clear();
			temp.addTextures(2, action2);

			temp.initMargin(51, 66, 56, 66);

			temp._score = 40;
			temp._speed = 10;
			temp.setFishradius(86);
			temp.setSize(107, 132);
			temp._name = "海龟";
			temp._hp = 1600;
			// Spawn weight used by randomNormalFish, unless FishStatistic classes this id as a big
			// fish, in which case its weight is zero.
			temp._random = 5;
			temp._maxNumber = 2;
			temp._behaviorId = 4;
		}

		// ankang
		{
			// 鮟鱇鱼
			scale = 0.65f;
			_fishpics[FISH_ANKANG] = new FishConfig(scale);
			temp = _fishpics[FISH_ANKANG];
			temp.setPlayParam(0.55f, 0.75f, 0.40f);
			temp.setShapes(new Rectangle(133, 54, 95, 27));

			initTextureMatrix(tm, scale, -167, -148, true);
			appendTexture(context, 3, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 15, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(95, 27, 38, 27);

			temp._score = 20;
			temp._speed = 4;
			temp.setFishradius(98);
			temp.setSize(133, 54);
			temp._name = "鮟鱇鱼";
			temp._hp = 800;
			temp._random = 8;
			temp._maxNumber = 3;
			temp._behaviorId = 5;
		}

		// shuimu
		{
			// 水母
			scale = 0.58f;
			_fishpics[FISH_SHUIMU] = new FishConfig(scale);
			temp = _fishpics[FISH_SHUIMU];
			temp.setPlayParam(0.50f, 0.35f, 0.40f);
			temp.setShapes(new Rectangle(83, 71, 55, 35.5f));

			initTextureMatrix(tm, scale, -180, -130.5f, true);
			appendTexture(context, 559, 12, tm, flist);
			// One value for each of the 12 frames 559–570.
			FishAction action = new FishAction(flist, new float[] { 1.00534759f, 1.00534759f, 1.04812834f, 0.812834225f,
					0.705882353f, 0.556149733f, 0.748663102f, 1.1978609f, 1.26203209f, 1.28342246f, 1.1978609f, 1.17647059f });
			temp.addTextures(0, action);
			flist.clear();

			appendTexture(context, 571, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(55, 35.5f, 28, 35.5f);

			temp.setFishradius(65.5f);
			temp.setSize(83, 71);
			temp._score = 30;
			temp._speed = 2.6f;
			temp._name = "水母";
			temp._hp = 1200;
			temp._random = 4;
			temp._maxNumber = 4;
			temp._behaviorId = 9;
		}

		// shuimulong
		{
			// 水母长须
			scale = 0.7f;
			_fishpics[FISH_SHUIMULONG] = new FishConfig(scale);
			temp = _fishpics[FISH_SHUIMULONG];
			temp.setPlayParam(0.30f, 0.35f, 0.40f);
			temp.setShapes(new Rectangle(144, 76, 117, 38));

			initTextureMatrix(tm, scale, -181, -130, true);
			appendTexture(context, 577, 12, tm, flist);
			// One value for each of the 12 frames 577–588.
			FishAction action = new FishAction(flist, new float[] { 1.40890688f, 1.06882591f, 0.923076923f, 0.923076923f,
					0.801619433f, 0.72874494f, 0.582995951f, 0.680161943f, 1.11740891f, 1.09311741f, 1.31174089f, 1.36032389f });
			temp.addTextures(0, action);
			flist.clear();

			appendTexture(context, 589, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			temp.addTextures(1, action1);
			flist.clear();

			temp.initMargin(117, 38, 27, 38);

			temp.setFishradius(123);
			temp.setSize(144, 76);
			temp._score = 50;
			temp._speed = 5.2f;
			temp._name = "水母长须";
			temp._hp = 2000;
			temp._random = 3;
			temp._maxNumber = 4;
			temp._behaviorId = 9;
		}

		// wuzei
		{
			// 乌贼
			scale = 0.50f;
			_fishpics[FISH_WUZEI] = new FishConfig(0.30f);
			temp = _fishpics[FISH_WUZEI];
			temp.setPlayParam(0.50f, 0.95f, 0.40f);
			temp.setShapes(new Rectangle(190, 58, 138, 29));

			initTextureMatrix(tm, scale, -208, -121);
			appendTexture(context, 663, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 675, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(138, 29, 52, 29);

			temp.setFishradius(141.7f);
			temp.setSize(190, 58);
			temp._score = 15;
			temp._speed = 9.5f;
			temp._name = "乌贼";
			temp._hp = 600;
			temp._random = 10;
			temp._maxNumber = 4;
			temp._behaviorId = 8;
		}

		scale = 0.52f;
		// lanbai
		{
			// 蓝白条纹鱼
			_fishpics[FISH_LANBAI] = new FishConfig(scale);
			temp = _fishpics[FISH_LANBAI];
			temp.setPlayParam(0.70f, 0.90f, 0.40f);
			temp.setShapes(new Rectangle(122, 33, 67, 16.5f));

			initTextureMatrix(tm, scale, -194, -132.5f, true);
			appendTexture(context, 314, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 326, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(67, 16.5f, 55, 16.5f);

			temp._score = 10;
			temp._speed = 4.4f;
			temp.setFishradius(69);
			temp.setSize(122, 33);
			temp._name = "蓝白条纹鱼";
			temp._hp = 450;
			temp._random = 20;
			temp._maxNumber = 10;
			temp._behaviorId = 0;

			// Only the four types with _behaviorId 0 receive a group area.
			temp.setGroupArea(219.59999f, 99);
		}

		scale = 0.45f;
		// huangse
		{
			// 黄色鱼
			_fishpics[FISH_HUANGSE] = new FishConfig(scale);
			temp = _fishpics[FISH_HUANGSE];
			temp.setPlayParam(0.65f, 0.85f, 0.40f);
			temp.setShapes(new Rectangle(103, 42, 72, 21));

			initTextureMatrix(tm, scale, -185, -130, true);
			appendTexture(context, 266, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 278, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(72, 21, 31, 21);

			temp._score = 1;
			temp._speed = 7.5f;
			temp.setFishradius(75);
			temp.setSize(103, 42);
			temp._name = "黄色鱼";
			temp._hp = 45;
			temp._random = 25;
			temp._maxNumber = 15;
			temp._behaviorId = 0;

			temp.setGroupArea(185.4f, 54.6f);
		}

		scale = 0.57f;
		// lanse
		{
			// 蓝色鱼
			_fishpics[FISH_LANSE] = new FishConfig(scale);
			temp = _fishpics[FISH_LANSE];
			temp.setPlayParam(0.62f, 0.82f, 0.40f);
			temp.setShapes(new Rectangle(99, 33, 67, 16.5f));

			initTextureMatrix(tm, scale, -169, -129.5f, true);
			appendTexture(context, 332, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 344, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(67, 16.5f, 32, 16.5f);

			temp._score = 4;
			temp._speed = 5.4f;
			temp.setFishradius(69);
			temp.setSize(99, 33);
			temp._name = "蓝色鱼";
			temp._hp = 180;
			temp._random = 20;
			temp._maxNumber = 10;
			temp._behaviorId = 0;

			temp.setGroupArea(178.2f, 42.899998f);
		}

		scale = 0.80f;
		// xiaochouyu
		{
			// 小丑鱼
			_fishpics[FISH_XIAOCHOUYU] = new FishConfig(scale);
			temp = _fishpics[FISH_XIAOCHOUYU];
			temp.setPlayParam(0.75f, 0.95f, 0.40f);
			temp.setShapes(new Rectangle(77, 29, 54, 14.5f));

			initTextureMatrix(tm, scale, -178, -130.5f, true);
			appendTexture(context, 681, 12, tm, flist);
			FishAction action = new FishAction(flist);
			flist.clear();
			temp.addTextures(0, action);

			appendTexture(context, 693, 6, tm, flist);
			FishAction action1 = new FishAction(flist);
			flist.clear();
			temp.addTextures(1, action1);

			temp.initMargin(54, 14.5f, 23, 14.5f);

			temp._score = 7;
			temp._speed = 4.3f;
			temp.setFishradius(56);
			temp.setSize(77, 29);
			temp._name = "小丑鱼";
			temp._hp = 315;
			temp._random = 25;
			temp._maxNumber = 10;
			temp._behaviorId = 0;

			temp.setGroupArea(138.59999f, 37.699997f);
		}

		// Reset before summing so the total comes only from the loop below.
		_totalRandom = 0;
		int i;
		// Runs after every slot has been assigned, because it reads each one; an empty slot would
		// throw here. It also stamps each config with its own array index as _id.
		for (i = 0; i < FISH_MAX; i++) {

			_fishpics[i]._id = i;
			// A big fish keeps weight zero, so randomNormalFish can still step past it without
			// adding anything to the draw range.
			if (FishStatistic.isBigFish(i)) {
				_randomArray[i] = 0;
			} else {
				_randomArray[i] = _fishpics[i]._random;
				_totalRandom += _fishpics[i]._random;
			}

			// Both flags come from the static id rules at the end of the class: scareable means
			// ids 0–4, and baitable means ids 0–5 plus 8.
			_fishpics[i]._scareable = isScareAble(i);
			_fishpics[i]._baitable = isBaitable(i);
		}

		// 深度
		_fishpics[FISH_YAOYU]._depth = -100;
		_fishpics[FISH_LANBAI]._depth = -90;
		_fishpics[FISH_HAIGUI]._depth = -80;
		_fishpics[FISH_LANSE]._depth = -70;
		_fishpics[FISH_ANKANG]._depth = -60;

		_fishpics[FISH_HUTOUSHA]._depth = -50;

		_fishpics[FISH_HUANGSE]._depth = 10;
		_fishpics[FISH_XIAOCHOUYU]._depth = 20;
		_fishpics[FISH_DABAISHA]._depth = 50;
		_fishpics[FISH_MEIRENYU]._depth = 60;

		// Every type gets the same ability value, which overrides anything set earlier.
		for (i = 0; i < FISH_MAX; ++i) {
			_fishpics[i]._ability = 50;
		}

		// The four types passed this value are the ones with _behaviorId 0 and a group area;
		// FISH_ANKANG is passed 8 instead.
		final int baitScareGroup = 13;
		_fishpics[FISH_XIAOCHOUYU].enable(baitScareGroup);
		_fishpics[FISH_LANBAI].enable(baitScareGroup);
		_fishpics[FISH_LANSE].enable(baitScareGroup);
		_fishpics[FISH_HUANGSE].enable(baitScareGroup);
		_fishpics[FISH_ANKANG].enable(8);
	}

	private static void initTextureMatrix(TransformMatrix tm, float scale, float offsetx, float offsety) {
		initTextureMatrix(tm, scale, offsetx, offsety, false);
	}

	/**
	 * Starts from identity so the previous type's transform does not carry over. Without adjust,
	 * scale goes into the matrix and the raw offsets are translated. With adjust, the matrix stays
	 * unscaled and only the offsets are multiplied by scale.
	 */
	private static void initTextureMatrix(TransformMatrix tm, float scale, float offsetx, float offsety, boolean adjust) {
		tm.identity();
		if (adjust) {
			tm.translatef(offsetx * scale, offsety * scale, 0);
		} else {
			tm.scalef(scale);
			tm.translatef(offsetx, offsety, 0);
		}
	}

	/**
	 * Draws r as a fraction of _totalRandom and subtracts each weight in id order until r fits
	 * under one. For example, with weights 25, 20 and 20 for ids 0–2 and r = 30: id 0 fails (30 >
	 * 25, so r becomes 5), then id 1 is chosen (5 <= 20). A zero-weight type is stepped over while
	 * r is still positive.
	 */
	public int randomNormalFish() {
		float r = RandomUtil.randomPercent() * _totalRandom;

		for (int i = 0; i < FISH_MAX; ++i) {
			if (r <= _randomArray[i]) {
				return i;
			}
			r -= _randomArray[i];
		}
		// Reached only if r stays above every weight as they are subtracted.
		return FISH_HAIGUI;
	}

	/**
	 * Chooses the pool by id. FISH_MEIRENYU and FISH_HAIGUI each have their own pool, and every
	 * other id uses the small-fish pool. The config is attached before randomSkin runs on the
	 * obtained fish. An id outside 0–12 throws on the array read before any pool is used.
	 */
	public Fish createFish(int id) {
		FishConfig conf = _fishpics[id];
		Fish f;
		switch (id) {
		case FISH_MEIRENYU:
			f = _seaMaidenPool.obtainPoolItem();
			break;
		case FISH_HAIGUI:
			f = _turtlePool.obtainPoolItem();
			break;
		default:
			f = _smallfishpool.obtainPoolItem();
			break;
		}
		f.setConfig(conf);
		f.randomSkin();
		return f;
	}

	public FishConfig getConfig(int id) {
		return _fishpics[id];
	}

	/**
	 * Returns a pooled group, created with size 8 if the pool has none free.
	 */
	public FishGroup createFishGroup() {
		return _grouppool.obtainPoolItem();
	}

	public float getTotalRandom() {
		return _totalRandom;
	}

	public void getRandoms(float[] stat, float[] res) {

	}

	/**
	 * True only for ids 0–4, which are the ids below FISH_HAIGUI.
	 */
	public static boolean isScareAble(int id) {
		return id < FISH_HAIGUI;
	}

	/**
	 * True for ids 0–5 and for FISH_WUZEI (8). The separate FISH_HAIGUI test is what brings id 5
	 * into the set.
	 */
	public static boolean isBaitable(int id) {
		return id < FISH_HAIGUI || id == FISH_WUZEI || id == FISH_HAIGUI;
	}
}
