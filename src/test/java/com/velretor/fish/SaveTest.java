/*
 * Drives a started game through unlocking, upgrading, buying tools, raising the coin cap, gaining
 * experience and catching fish, then restarts the host and checks that every one of these results
 * comes back. It ends by finishing the task that was under way before the restart, which shows
 * that its catch count was kept too.
 */
package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.store.CoinsCounter;
import com.velretor.store.LocalStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	/**
	 * Coins, shells, guns, tools, level, task and help shown survive a restart of the
	 * activity.
	 */
	@Test
	public void progressSurvivesARestart() {
		GameHost host = PlayTest.startGame();
		GameContext ctx = host.context;
		CoinsCounter coins = ctx.getCoinsCounter();
		LocalStore store = ctx.getLocalStore();
		// What the shop, the catch path and the experience gains call.
		store.runUnlock(7, coins, ctx);
		store.runSpeedUpdate(0, coins, ctx);
		store.buyTools(0, 1, coins);
		store.increaseIconLimit(coins, ctx);
		ctx.getGameData().incExp(600);
		for (int i = 0; i < 60; i++) {
			ctx.countFish(4);
		}
		// The frames let the task finished by the 60 catches above hand over to the next one, so
		// the following 10 catches count towards that task.
		host.frames(5);
		for (int i = 0; i < 10; i++) {
			ctx.countFish(0);
		}
		// Read only after the frames have run, so any reward for the finished task is already in
		// these totals.
		final int realCoins = coins.getRealCoins();
		final int realShells = coins.getRealShells();
		assertEquals(2, ctx.getGameData().getExpLevel());

		// The restart gives a new host, so the context, counter and store are fetched again rather
		// than reusing the old references.
		host = host.restart();
		ctx = host.context;
		coins = ctx.getCoinsCounter();
		store = ctx.getLocalStore();
		assertEquals(realCoins, coins.getRealCoins());
		assertEquals(realShells, coins.getRealShells());
		assertTrue(store.getGuns()[7]._avaiable);
		assertTrue(store.getGuns()[8]._visiable);
		assertEquals(2, store.getGuns()[0].getSpeedLevel());
		assertEquals(4, store.getToolCount(0));
		assertEquals(225, store.getCoinLimit().getLimit());
		assertEquals(2, ctx.getGameData().getExpLevel());
		assertTrue(ctx.hasShowHelp());

		// Task 1 (catch 30 clownfish, 100 coins) is in play, 10 caught.
		host.framesUntil(1, 400);
		host.controller.handleUserClick(1, 4);
		host.framesUntil(0, 400);
		for (int i = 0; i < 20; i++) {
			ctx.countFish(0);
		}
		host.frame();
		// The 10 earlier catches plus these 20 reach 30, which pays 100 coins and no shells.
		assertEquals(realCoins + 100, coins.getRealCoins());
		assertEquals(realShells, coins.getRealShells());
	}
}
