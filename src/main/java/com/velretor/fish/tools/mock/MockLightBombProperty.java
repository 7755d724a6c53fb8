/*
 * Light-bomb tool that hits each in-range fish whose _toolId differs from this tool's id. It
 * builds a light-bomb target from the manager, applies it to the fish, stuns the fish with
 * startFaint and reports the tool id to the Helper observer. The constructor calls onObtain, and
 * recycle calls only onRecycle.
 */
package com.velretor.fish.tools.mock;

import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.tools.LightBombProperty;
import com.velretor.fish.tools.LightBombTarget;
import com.velretor.fish.tools.PropertyManager;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game2d.collision.narrowphase.Gjk;

public class MockLightBombProperty extends LightBombProperty {

	private Helper _observer;

	public MockLightBombProperty(IDrawAble[] bombeff, Helper observer) {
		super(bombeff);
		_observer = observer;
		onObtain();
	}

	@Override
	public void recycle() {
		onRecycle();
	}

	/**
	 * 闪光弹
	 */
	@Override
	public void act(GameAdapter game, Gjk gjk, PropertyManager mgr, Fish f) {
		// 鱼的道具编号不同于本道具，且鱼在范围当中
		if (f._toolId != _id
				&& GeometryUtils.testOctagon(_x, _y, f._x, f._y, _area + f.getAABBMax())) {
			// A new target is taken from the manager for every fish hit, never shared between
			// fish.
			LightBombTarget bt = mgr.createLightBombTarget();
			bt.reset(50f);
			bt.setType(2);
			f.actByLightBomb(2,
					mgr, bt);
			// 眩晕
			f.startFaint(3, 0.5f);
			_observer.noticeToolAct(_id);
		}
	}

}
