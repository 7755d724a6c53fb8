/*
 * The tests drive the app through GameHost: cover buttons are pressed with
 * handleUserClick(COVER_ADAPTER, n), other screens are opened straight through controller calls,
 * and host.screen() is compared against AdapterConstants ids. Save files are checked in the
 * activity's files folder and read back with ArchiveUtil.
 */
package com.velretor.fish;

import static com.velretor.fish.adapter.AdapterConstants.COVER_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.DIARY_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.GAME_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.GAME_BONUS_SEAMAIDEN;
import static com.velretor.fish.adapter.AdapterConstants.GAME_BONUS_SHARK;
import static com.velretor.fish.adapter.AdapterConstants.HELP_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.PAUSE_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.SHARE_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.SHOP_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.TASK_ADAPTER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.featured.Interstitial;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.archive.ArchiveUtil;
import com.velretor.store.CoinsCounter;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The back key on each screen, and the pause screen it opens during a game.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseTest {

	@Test
	public void backPausesAndSavesTheGameThenContinueAndMenu() {
		GameHost host = GameHost.start();
		host.framesUntil(COVER_ADAPTER, 400);
		host.context.finishShowHelp();
		host.controller.handleUserClick(COVER_ADAPTER, 4);
		host.frame();
		// The coins file must be absent before the first back, so its presence afterwards shows
		// that pausing wrote it.
		File coins = new File(host.activity.getFilesDir(), "coins.data");
		assertFalse(coins.exists());
		// 9999 starting coins less 99 gives the 9900 that the saved file must hold.
		host.context.getCoinsCounter().costCoins(99);

		Interstitial.shown = 0;
		host.back();
		assertEquals(PAUSE_ADAPTER, host.screen());
		assertEquals(1, Interstitial.shown);
		// A fresh CoinsCounter loaded from the file reads only what was saved.
		CoinsCounter saved = new CoinsCounter();
		ArchiveUtil.loadData(saved, host.activity, "coins.data");
		assertEquals(9900, saved.getRealCoins());
		assertTrue(new File(host.activity.getFilesDir(), "ui.data").exists());
		assertTrue(new File(host.activity.getFilesDir(), "store.data").exists());

		// (394.5, 218.7) is continue and (402.9, 287.2) is the menu button on the pause screen.
		host.frame();
		host.tap(394.5f, 218.7f);
		assertEquals(GAME_ADAPTER, host.screen());
		host.back();
		host.frame();
		host.tap(402.9f, 287.2f);
		assertEquals(COVER_ADAPTER, host.screen());
	}

	@Test
	public void backKeyOnEachScreen() {
		GameHost host = GameHost.start();
		// Loading's case, where Android finishes the activity, and the cover's, the end of the
		// process, are in StartTest.
		host.framesUntil(COVER_ADAPTER, 400);
		// The tutorial is unseen here, so button 4 opens help, where back does nothing;
		// endHelpAdapter then enters the game, where back pauses, and back on the pause screen
		// stays there.
		host.controller.handleUserClick(COVER_ADAPTER, 4);
		back(host, HELP_ADAPTER);
		host.controller.endHelpAdapter();
		back(host, PAUSE_ADAPTER);
		back(host, PAUSE_ADAPTER);
		host.tap(394.5f, 218.7f);

		// The task and share screens both close to the game on back.
		host.controller.showTask();
		assertEquals(TASK_ADAPTER, host.screen());
		back(host, GAME_ADAPTER);
		host.controller.showShareAdapter();
		assertEquals(SHARE_ADAPTER, host.screen());
		back(host, GAME_ADAPTER);
		// Back first closes only the charge panel and leaves the shop screen; a second back
		// returns to the game.
		host.controller.showChargeLabel();
		ShopAdapter shop = (ShopAdapter) host.controller.getCurrentAdapter();
		assertTrue(shop.isInShop());
		back(host, SHOP_ADAPTER);
		assertFalse(shop.isInShop());
		back(host, GAME_ADAPTER);
		// Both bonus screens keep their screen on back.
		host.controller.showBonusShark();
		back(host, GAME_BONUS_SHARK);
		host.controller.showBonusSeaMaiden();
		back(host, GAME_BONUS_SEAMAIDEN);
		// resumeGame leaves the bonus screen so that back pauses again; the menu button then leads
		// to the cover, and back from the diary returns there.
		host.controller.resumeGame();
		back(host, PAUSE_ADAPTER);
		host.frame();
		host.tap(402.9f, 287.2f);
		host.controller.handleUserClick(COVER_ADAPTER, 10);
		assertEquals(DIARY_ADAPTER, host.screen());
		back(host, COVER_ADAPTER);
	}

	/**
	 * One frame runs before each back, so the screen just opened has been drawn first.
	 */
	private static void back(GameHost host, int screen) {
		host.frame();
		host.back();
		assertEquals(screen, host.screen());
	}
}
