/*
 * Bomb tool that catches a fish only when two tests pass. The first is the octagon range test
 * around the bomb centre, and the second is a GJK intersection between the bomb's circle and the
 * fish's shape. Each catch goes to the game adapter, and the tool id goes to the Helper observer.
 */
package com.velretor.fish.tools.mock;

import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.help.Helper;
import com.velretor.fish.tools.BombProperty;
import com.velretor.fish.tools.PropertyManager;
import com.velretor.game.drawable.IDrawAble;
import com.velretor.game.utils.GeometryUtils;
import com.velretor.game2d.collision.narrowphase.Gjk;

public class MockBombProperty extends BombProperty {

	private Helper _observer;

	public MockBombProperty(IDrawAble[] bombeff, Helper observer) {
		super(bombeff);
		_observer = observer;
		onObtain();
	}

	@Override
	public void recycle() {
		onRecycle();
	}

	@Override
	public void act(GameAdapter game, Gjk gjk, PropertyManager mgr, Fish fish) {
		// The && short-circuits, so the costlier GJK test runs only for fish that pass the octagon
		// test.
		if (GeometryUtils.testOctagon(_x, _y, fish._x, fish._y, _area + fish.getAABBMax())
				&& gjk.detect(_circle, fish.getShape())) {
			game.fishCatched(fish);
			_observer.noticeToolAct(_id);
		}
	}

}
