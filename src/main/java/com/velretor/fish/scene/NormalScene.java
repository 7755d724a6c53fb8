/*
 * A timed fish level driven by updateScene as a three-state machine. State 0 only animates the
 * background until the manager reports MGR_STATE_NORMAL. State 1 spawns fish until the 240-second
 * timer runs out, and state 2 marks the scene finished. Spawns are throttled by _genCount and
 * capped by a target that follows a cosine of _angle, which restore sets to PI. Each spawn tries
 * genBigFish first and falls back to a random normal fish from the factory.
 */
package com.velretor.fish.scene;

import android.util.FloatMath;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.FishStatistic;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.behavior.Behaviors;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.fish.fishes.FishGroup;
import com.velretor.game.GameSettings;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.model.Timer;
import com.velretor.game.textures.GLTextures;
import com.velretor.game.utils.RandomUtil;

import javax.microedition.khronos.opengles.GL10;

public class NormalScene extends FishScene {
	// 2PI 值
	private static final float TWO_PI = (float) (2.0f * Math.PI);

	protected Timer _timer;
	// 鱼的最大尾目
	public int _target;
	// 鱼的波动系数
	public float _max;
	// 波动周期
	public float _radio;

	/**
	 * Angle step per unit of stride, 2*PI/_radio; with the constructor's values _radio is 800, so
	 * one full wave takes 800 stride units.
	 */
	public float _radioparam;

	// 当前角度
	public float _angle;

	// 大鱼的数量
	protected float _bigFishIndex;
	// 上次生成大鱼的间隔
	protected float _current;
	// 每只鱼的冷却时间
	protected float[] _fishCoolDown;
	// 大鱼 间隔时间
	protected float _bigFishCD;
	// 一般产鱼率
	protected float _genCount;

	public NormalScene(GameContext context, GameAdapter adapter, GLTextures texures, FishFactory fac,
			SceneDrawable bgDrawable) {
		super(context, texures, fac, bgDrawable);
		_timer = new Timer(adapter);
		// TIME
		_timer.setTotalInSecond(240);
		setWaveParam(78, 40, 25);
		
		// 初始化
		onChange(GameSettings.screenWidth, GameSettings.screenHeight);
	}

	@Override
	public void onChange(float width, float height) {
		super.onChange(width, height);
		_bgDrawable.onChange(_context, width, height);
	}
	
	/**
	 * 设置鱼群的波动参数
	 * 
	 * @param target
	 * @param radio
	 * @param max
	 */
	public void setWaveParam(int target, float radio, float max) {
		_target = target;
		_max = max;
		_radio = 20.0F * radio;
		// With (78, 40, 25): _radio = 800, _radioparam ≈ 0.00785, and the target swings between 53
		// and 103.
		_radioparam = TWO_PI / _radio;
	}

	@Override
	public void restore(GameAdapter gameAdapter) {
		super.restore(gameAdapter);
		_timer.recount();
		_bgDrawable.restore();
		// 从PI开始
		_angle = (float) Math.PI;
	}

	@Override
	public void drawing(GL10 gl) {
		// 画背景
		_bgDrawable.drawing(gl);
	}

	/**
	 * 根据时间时间计算一个鱼的总数
	 * 
	 * @param context
	 * @return
	 */
	private int updateFishNumber(GameContext context) {
		_angle += context.getStride() * _radioparam;
		if (_angle > TWO_PI) {
			_angle -= TWO_PI;
		}

		// Just after restore _angle is PI and cos is -1, so the first target is the minimum
		// _target - _max (53 by default); it peaks half a period later.
		return Math.round(_target + _max * FloatMath.cos((float) _angle));
	}

	@Override
	public boolean isSceneFinish() {
		return _state == 2;
	}

	@Override
	public void updateScene(GameContext context, FishFactory fac, Behaviors behavior, FishStatistic stic,
			ArrayCacheable<Fish> renderArray, ArrayCacheable<FishGroup> garr, int mgrState) {
		switch(_state){
		case 0:
			_bgDrawable.update(context);
			// Leaving state 0 restarts the timer, so the 240 seconds count only from the end of
			// the switch animation.
			if(mgrState == SceneManager.MGR_STATE_NORMAL){
				_state = 1;
				_timer.recount();
				_bgDrawable.restore();
			}
			break;
		case 1:
			_bgDrawable.update(context);
			_bigFishCD -= context.getStride();

			// At most one fish is spawned per 5 stride units, and only while the live count is
			// below the target.
			if (_genCount <= 0) {
				// 每个鱼的生成频率是一样的，但是最大数是动态的
				int target = updateFishNumber(context);
				int fishcount = stic.getFishcount();
				if (fishcount < target) {
					int fishId = genFish(stic, context);
					if (fishId != -1) {
						behavior.genFish(context, fac, fishId, renderArray, garr);
					}
				}
				_genCount = (float) 5;
			} else {
				_genCount -= context.getStride();
			}
			
			if(_timer.getTimeLeft() < 0){
				_state = 2;
			}
			break;
		case 2:
			_bgDrawable.update(context);
			break;
		}
	}

	/**
	 * Needs fewer than 3 big fishes, a score of at least 60 and an expired cooldown; the cooldown
	 * then resets to 40 even when the chosen case gives -1 because a matching fish is alive.
	 */
	public int genBigFish(FishStatistic stic) {
		int bigId = -1;

		// 大鱼不能多余3只
		if (stic.getBigFishes() < 3
		// 产大鱼的门槛
				&& stic.getFishScores() >= 60) {

			// 大鱼CD
			if (_bigFishCD > 0) {
				return -1;
			}

			// 这里是改变大鱼CD的
			_bigFishCD = 40.0F;

			// 随机选一类大鱼
			int kind = RandomUtil.nextInt(4);
			switch (kind) {
			case 0:
				if (stic.getFishCount(9) <= 0) {
					bigId = 9;
				}
				break;

			case 1:
				if (stic.getFishCount(11) <= 0 && stic.getFishCount(10) <= 0) {
					bigId = 10;
				}
				break;

			case 2:
				if (stic.getFishCount(11) <= 0 && stic.getFishCount(10) <= 0) {
					bigId = 11;
				}
				break;

			case 3:
				bigId = 12;
				break;
			}
		}

		return bigId;
	}

	private int genFish(FishStatistic stic, GameContext context) {
		int bigid = genBigFish(stic);

		if (bigid == -1) {
			bigid = _fac.randomNormalFish();
		}

		return bigid;
	}

}
