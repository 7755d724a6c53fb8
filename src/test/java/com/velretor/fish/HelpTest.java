package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.adapter.GameData;
import com.velretor.game.PrefferHelper;
import com.velretor.store.CoinsCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Test
	public void theTutorialOnFirstStartLeadsIntoTheGame() {
		GameHost host = GameHost.start();
		host.framesUntil(1, 400);
		host.controller.handleUserClick(1, 4);
		host.framesUntil(12, 400);
		assertEquals(12, host.screen());
		CoinsCounter coins = host.context.getCoinsCounter();
		GameData data = host.context.getGameData();

		// A school swims in and stops left of the middle; a tap on it while the tip shows fires a
		// free net, and the caught fish pays.
		for (int i = 0; i < 800 && coins.getRealCoins() == 9999; i++) {
			if (i % 10 == 0) {
				host.tap(305.6f, 180);
			}
			PlayTest.fastFrames(host, 1);
		}
		assertTrue(coins.getRealCoins() > 9999);
		// Then the left gun arrow: gun 0 goes to the last gun.
		for (int i = 0; i < 100 && gun(host) != 6; i++) {
			host.tap(321, 459.5f);
			PlayTest.fastFrames(host, 10);
		}
		assertEquals(6, gun(host));
		// Then the bomb from the tool bar onto the fish that swims in.
		for (int i = 0; i < 100 && host.screen() == 12; i++) {
			host.drag(320, 40, 305.6f, 280);
			PlayTest.fastFrames(host, 10);
		}
		assertEquals(0, host.screen());
		assertTrue(host.context.hasShowHelp());
		assertTrue(PrefferHelper.getPreffer(host.activity, "HAS_HELP_SHOWED", false));
		assertEquals(0, data.getCoinsUsed());
		assertEquals(3, host.context.getLocalStore().getToolCount(0));
		host.tap(400, 200);
		host.frame();
		assertEquals(7, data.getCoinsUsed());
	}

	private static int gun(GameHost host) {
		host.context.save();
		return PrefferHelper.getPreffer(host.activity, "PREFFER_GUN", -1);
	}
}
