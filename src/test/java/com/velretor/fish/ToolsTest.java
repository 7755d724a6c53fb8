package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.fishes.Fish;
import com.velretor.fish.fishes.FishFactory;
import com.velretor.game.utils.RandomUtil;
import com.velretor.store.LocalStore;

import java.util.Random;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void toolsDraggedOntoFishAreSpentAndActOnThem() throws Exception {
		GameHost host = PlayTest.startGame();
		LocalStore store = host.context.getLocalStore();
		// The light bomb stuns any fish, bait lures the kinds that take it, a bomb catches.
		assertEquals(2, toolOn(host, 480, 2, PlayTest.ANY));
		assertEquals(2, store.getToolCount(2));
		assertEquals(1, toolOn(host, 400, 1, fish -> FishFactory.isBaitable(fish.getConfig()._id)));
		assertEquals(2, store.getToolCount(1));
		Fish f = PlayTest.waitForFish(host, PlayTest.ANY);
		host.drag(320, 40, f._x + 400, 240 - f._y);
		assertEquals(2, store.getToolCount(0));
		for (int i = 0; i < 200 && PlayTest.caught(host) == 0; i++) {
			host.frame();
		}
		assertTrue(PlayTest.caught(host) > 0);
		assertEquals(0, host.context.getGameData().getCoinsUsed());
	}

	@Test
	public void aCaughtFishCarryingAToolGivesIt() throws Exception {
		GameHost host = PlayTest.startGame();
		RandomUtil._random = new Random(3);
		// Fish of bonus scenes may carry a tool: scenes pass until one shows, then nets go after it.
		for (int i = 0; i < 6000 && tools(host) == 9; i++) {
			host.controller.getCurrentAdapter().onTimePass(240000);
			Fish carrier = PlayTest.fishInView(host, f -> f._handleId > -1);
			if (carrier == null) {
				PlayTest.fastFrames(host, 1);
			} else {
				host.tap(carrier._x + 400, 240 - carrier._y);
				host.frames(2);
			}
		}
		assertTrue(tools(host) > 9);
	}

	private static int tools(GameHost host) {
		LocalStore store = host.context.getLocalStore();
		return store.getToolCount(0) + store.getToolCount(1) + store.getToolCount(2);
	}

	/**
	 * Drags the tool at slot x of the bar onto a free fish in view and returns the tool that holds
	 * the fish once the expected one has had time to act.
	 */
	private static int toolOn(GameHost host, float slot, int tool, Predicate<Fish> pick) throws Exception {
		Fish f = PlayTest.waitForFish(host, pick.and(free -> free.getToolId() == -1));
		host.drag(slot, 40, f._x + 400, 240 - f._y);
		for (int i = 0; i < 200 && f.getToolId() != tool; i++) {
			host.frame();
		}
		return f.getToolId();
	}
}
