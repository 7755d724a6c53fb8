package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.adapter.GameAdapter;
import com.velretor.fish.adapter.GameData;
import com.velretor.fish.diary.Data;
import com.velretor.fish.fishes.Fish;
import com.velretor.game.PrefferHelper;
import com.velretor.game.cache.ArrayCacheable;
import com.velretor.game.utils.RandomUtil;
import com.velretor.store.CoinsCounter;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Random;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/** Scores by diary cell (DataConstant order); the shark and the mermaid pay through a bonus. */
	private static final int[] SCORES = { 7, 10, 20, 40, 100, 4, 1, 60, 15, 0, 30, 50, 0 };

	/**
	 * Starts the game behind the cover's device check, with the tutorial already seen.
	 */
	static GameHost startGame() {
		GameHost host = GameHost.start();
		host.framesUntil(1, 400);
		host.context.finishShowHelp();
		host.controller.handleUserClick(1, 4);
		host.framesUntil(0, 400);
		return host;
	}

	/**
	 * Frames whose step of game time is half a second each.
	 */
	static void fastFrames(GameHost host, int n) {
		for (int i = 0; i < n; i++) {
			host.context.jump(System.currentTimeMillis() - 500);
			host.frame();
		}
	}

	/**
	 * The fish that a player sees nearest the field's middle line among those the test picks, or
	 * null.
	 */
	@SuppressWarnings("unchecked")
	static Fish fishInView(GameHost host, Predicate<Fish> pick) throws Exception {
		Field field = GameAdapter.class.getDeclaredField("_renderArray");
		field.setAccessible(true);
		Fish found = null;
		Iterator<Fish> fishes = ((ArrayCacheable<Fish>) field.get(host.controller.getGame())).iterator();
		while (fishes.hasNext()) {
			Fish f = fishes.next();
			if (pick.test(f) && f.isActive() && Math.abs(f._x) < 300
					&& Math.abs(f._y) < 150 && (found == null || Math.abs(f._y) < Math.abs(found._y))) {
				found = f;
			}
		}
		return found;
	}

	static Fish waitForFish(GameHost host, Predicate<Fish> pick) throws Exception {
		Fish f = fishInView(host, pick);
		for (int i = 0; i < 1500 && f == null; i++) {
			fastFrames(host, 1);
			f = fishInView(host, pick);
		}
		return f;
	}

	static final Predicate<Fish> ANY = fish -> true;

	static Predicate<Fish> kind(int id) {
		return f -> f.getConfig()._id == id;
	}

	/**
	 * Progress of the current task's first target, from the saved task.
	 */
	static int taskProgress(GameHost host) {
		host.controller.saveAdapters();
		return Integer.parseInt(PrefferHelper.getPrefferStr(host.activity, "$SAVED_TASK").split(",")[4]);
	}

	/**
	 * Fish caught today, from the diary once saved.
	 */
	static int caught(GameHost host) {
		host.context.save();
		int caught = 0;
		for (int n : host.context.getDataProvider().lastDay()._numbers) {
			caught += n;
		}
		return caught;
	}

	@Test
	public void aShotCostsTheGunAndACaughtFishPaysItsScore() throws Exception {
		GameHost host = startGame();
		RandomUtil._random = new Random(5);
		CoinsCounter coins = host.context.getCoinsCounter();
		GameData data = host.context.getGameData();
		host.tap(400, 200);
		host.frame();
		assertEquals(9998, coins.getShowCoins());
		assertEquals(1, data.getCoinsUsed());

		// Task 0 counts yellow fish: shoot at them until one is caught.
		for (int i = 0; i < 1500 && taskProgress(host) == 0; i++) {
			Fish f = fishInView(host, kind(4));
			if (f == null) {
				fastFrames(host, 1);
			} else {
				if (i % 3 == 0) {
					host.tap(f._x + 400, 240 - f._y);
				}
				host.frame();
			}
		}
		assertTrue(taskProgress(host) > 0);
		// Caught fish pay when they are gone; the diary has today's catches once saved.
		Data today = null;
		int paid = -1;
		for (int i = 0; i < 400 && paid != data.getExp(); i++) {
			host.frame();
			host.context.save();
			today = host.context.getDataProvider().lastDay();
			paid = 0;
			for (int k = 0; k < SCORES.length; k++) {
				paid += SCORES[k] * today._numbers[k];
			}
		}
		assertEquals(paid, data.getExp());
		assertEquals(9999 - data.getCoinsUsed() + data.getExp(), coins.getRealCoins());
		assertEquals(taskProgress(host), today._numbers[6]);
	}

	@Test
	public void theArrowsChangeGunAndItsCost() throws Exception {
		GameHost host = startGame();
		host.tap(479, 459.5f);
		assertEquals(2, shotCost(host));
		host.tap(321, 459.5f);
		assertEquals(1, shotCost(host));
		host.tap(321, 459.5f);
		assertEquals(7, shotCost(host));
		host.activityController.pause();
		assertEquals(6, PrefferHelper.getPreffer(host.activity, "PREFFER_GUN", -1));
	}

	/**
	 * Taps the field until a net is fired (no net while the gun is changing) and returns its cost.
	 */
	private static int shotCost(GameHost host) {
		GameData data = host.context.getGameData();
		long used = data.getCoinsUsed();
		host.frame();
		for (int i = 0; i < 200 && data.getCoinsUsed() == used; i++) {
			host.tap(400, 200);
			host.frame();
		}
		return (int) (data.getCoinsUsed() - used);
	}

	@Test
	public void aFullGaugeGivesAFreeLaserThatCatches() throws Exception {
		// Task 16: use the laser once and catch two tiger sharks (so the beam cannot finish it).
		PrefferHelper.putPreffer(RuntimeEnvironment.getApplication(), "TASK_INDEX", 16);
		GameHost host = startGame();
		GameData data = host.context.getGameData();
		waitForFish(host, ANY);
		data.costCoin(3000);
		host.frame();
		for (int i = 0; i < 400 && taskProgress(host) == 0; i++) {
			Fish f = fishInView(host, ANY);
			if (f != null) {
				host.tap(f._x + 400, 240 - f._y);
			}
			host.frame();
		}
		assertEquals(1, taskProgress(host));
		assertEquals(3000, data.getCoinsUsed());
		// What the beam touched is caught.
		for (int i = 0; i < 100 && caught(host) == 0; i++) {
			host.frame();
		}
		assertTrue(caught(host) > 0);
	}

	@Test
	public void enoughExperienceRaisesTheLevelAndGivesThreeShells() {
		GameHost host = startGame();
		CoinsCounter coins = host.context.getCoinsCounter();
		GameData data = host.context.getGameData();
		data.incExp(500);
		host.frame();
		assertEquals(2, data.getExpLevel());
		assertEquals(203, coins.getRealShells());
		for (int i = 0; i < 400 && coins.getShowShells() != 203; i++) {
			host.frame();
		}
		assertEquals(203, coins.getShowShells());
	}
}
