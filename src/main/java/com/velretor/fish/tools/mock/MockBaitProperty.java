/*
 * Bait tool that tests each fish against the bait's reach and, on a hit, takes a fresh bait target
 * from the property manager, ties it to the fish and this bait, and hands it to the fish. It then
 * reports its tool id to the Helper observer. The constructor calls onObtain itself, and recycle
 * calls only onRecycle.
 */
package com.velretor.fish.tools.mock;

import com.velretor.fish.GameContext;
import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.tools.BaitProperty;
import com.velretor.fish.tools.BaitTarget;
import com.velretor.fish.tools.PropertyManager;
import com.velretor.game.drawable.frame.Frame;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game2d.collision.narrowphase.Gjk;

public class MockBaitProperty extends BaitProperty {

	private Helper _observer;

	public MockBaitProperty(GameContext context, Frame[] frames,
			Frame[] subFrames, Helper observer) {
		super(context, frames, subFrames);
		_observer = observer;
		onObtain();
	}

	@Override
	public void recycle() {
		onRecycle();
	}

	/**
	 * 鱼饵
	 */
	@Override
	public void act(GameAdapter game, Gjk gjk, PropertyManager mgr, Fish f) {
		// Reach is _area plus the fish's largest AABB extent, so a big fish counts as in range at
		// a greater centre distance than a small one.
		if (GeometryUtils.testOctagon(_x, _y, f._x, f._y, _area + f.getAABBMax())) {
			BaitTarget bt = mgr.createBaitTarget();
			bt.reset(f, this);
			bt.setType(2);
			f.actByBait(1, mgr, bt);
			_observer.noticeToolAct(_id);
		}
	}

}
