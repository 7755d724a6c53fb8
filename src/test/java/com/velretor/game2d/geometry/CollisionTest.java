package com.velretor.game2d.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.GameHost;
import com.velretor.fish.adapter.LaserRect;
import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.game2d.collision.narrowphase.Gjk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollisionTest {

	private static Fish shark(FishFactory factory, float x, float y, float degree) {
		Fish fish = factory.createFish(FishFactory.FISH_DABAISHA);
		fish.setPosition(x, y);
		fish.setDegree(degree);
		fish._shape.setTransDirty(true); // as Fish.update marks it after each move
		return fish;
	}

	private static boolean netHits(Gjk gjk, Fish fish, float x, float y) {
		Circle net = new Circle();
		net.identity();
		net.translate(x, y);
		net.setRadius(20);
		return gjk.detect(fish.getShape(), net);
	}

	/**
	 * The great white's body (181x70 from 124 behind its centre, scale 1.3) spans local x -161..74
	 * and y -45.5..45.5; turned 90 degrees at (100, 0) it lies along y from -161 to 74. Hits follow
	 * the turned body, and every vector the tests take from the game's pool goes back to it.
	 */
	@Test
	public void netsAndLasersHitTheTurnedBodyOfAFish() {
		GameHost host = GameHost.start();
		Gjk gjk = host.context._gjk;
		FishFactory factory = new FishFactory(host.context);
		int unreleased = Vector2Pool.getUnrelease();

		Fish fish = shark(factory, 100, 0, 90);
		assertTrue(netHits(gjk, fish, 100, -140));
		assertFalse(netHits(gjk, fish, 170, 0));
		assertTrue(fish.getShape().contains(100, -150));
		assertFalse(fish.getShape().contains(160, 0));

		// A follower 30 behind the head is at the group's local (-30, 0).
		Rectangle group = new Rectangle(100, 100);
		fish.initShape(group);
		float[] behind = group.inverseTrans(100, -30);
		assertEquals(-30, behind[0], 1e-3f);
		assertEquals(0, behind[1], 1e-3f);

		// A beam from (0, -240) aimed up and right at 45 degrees meets the level fish at (240, 0)
		// 339 along its axis, and misses it when aimed up and left.
		Fish level = shark(factory, 240, 0, 0);
		LaserRect laser = new LaserRect(10);
		laser.init(0, -240, (float) -Math.PI / 4, 480);
		float[] p = laser.inverseTrans(240, 0);
		assertEquals(0, p[0], 1e-3f);
		assertEquals(339.41f, p[1], 1e-2f);
		assertTrue(laser.testAABB(level) && gjk.detect(level.getShape(), laser));
		laser.init(0, -240, (float) Math.PI / 4, 480);
		assertFalse(gjk.detect(level.getShape(), laser));
		assertEquals(unreleased, Vector2Pool.getUnrelease());
	}
}
