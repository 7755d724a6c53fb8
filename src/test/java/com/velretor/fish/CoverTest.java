/*
 * Each test starts the app fresh through cover(), then presses cover buttons with
 * handleUserClick(COVER_ADAPTER, n) or taps screen points, and compares host.screen() against the
 * AdapterConstants ids. Static counters such as AdsManager.shown and MoreExchange.shown are zeroed
 * just before the step they measure, so only that step's count is asserted.
 */
package com.velretor.fish;

import static com.velretor.fish.adapter.AdapterConstants.COVER_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.DIARY_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.GAME_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.HELP_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.PAUSE_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.SHOP_ADAPTER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.es.ads.AdsManager;
import com.moreexchange.MoreExchange;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.fish.diary.Data;
import com.velretor.fish.diary.DataConstant;
import com.velretor.fish.diary.DataProvider;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

/**
 * What the cover offers: the sound toggle (also on the pause screen), and, behind the device
 * check, the diary, the store and more games.
 */
@RunWith(RobolectricTestRunner.class)
public class CoverTest {

	@Test
	public void soundTogglesOnTheCoverAndThePauseScreenSwitchTheMusic() {
		// A one-element array lets the listener lambda hand out the shadow of the player created
		// later, since a lambda can only capture effectively final locals.
		ShadowMediaPlayer[] music = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = shadow);
		// Released first so that the music player is made again during this test, after the
		// listener is set, and music[0] gets filled.
		SoundAdapter.releaseInstance();
		GameHost host = cover();
		// (616, 82) is the cover's sound toggle; one tap turns sound off.
		host.tap(616, 82);
		assertFalse(host.context.getSoundPreffer());
		// With the tutorial marked as seen, button 4 opens the game itself rather than the help
		// screen.
		host.context.finishShowHelp();
		host.controller.handleUserClick(COVER_ADAPTER, 4);
		host.frame();
		// Silent: the game does not start the music.
		assertNotEquals(State.STARTED, music[0].getState());

		// Back during a game opens the pause screen; its toggle turns sound on again, and its
		// continue button returns to the game, where the music is now started.
		host.back();
		assertEquals(PAUSE_ADAPTER, host.screen());
		host.tap(524.5f, 202.8f);
		assertEquals(true, host.context.getSoundPreffer());
		host.tap(394.5f, 218.7f);
		assertEquals(GAME_ADAPTER, host.screen());
		assertEquals(State.STARTED, music[0].getState());
	}

	@Test
	public void diaryShowsTheLatestDayAndBrowsesDays() {
		GameHost host = cover();
		DataProvider provider = host.context.getDataProvider();
		// The diary shows the provider's record of the day it is on.
		Data shown = provider.lastDay();
		// A record dated one day back with 5 in INDEX_HUANGSE gives the previous-day arrow a day
		// to reach.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_YEAR, -1);
		Data yesterday = new Data();
		yesterday.reset(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE), 0);
		yesterday._numbers[DataConstant.INDEX_HUANGSE] = 5;
		provider.save(yesterday);
		// Today's text is read before browsing, so later checks can tell whether the same Data
		// object was refilled with another day.
		String today = shown.getData();
		// Three catches of kind 0 must show up as 3 in INDEX_XIAOCHOU once the diary opens.
		for (int i = 0; i < 3; i++) {
			host.context.countFish(0);
		}
		host.context.activityPause();

		// Opening the diary (button 10) must show exactly one ad.
		AdsManager.shown = 0;
		host.controller.handleUserClick(COVER_ADAPTER, 10);
		assertEquals(DIARY_ADAPTER, host.screen());
		assertEquals(1, AdsManager.shown);
		assertEquals(today, shown.getData());
		assertEquals(3, shown._numbers[DataConstant.INDEX_XIAOCHOU]);

		// (45.5, 49) is the previous-day arrow; the frame lets the diary refill shown with
		// yesterday's record.
		host.tap(45.5f, 49);
		host.frame();
		assertEquals(yesterday.getData(), shown.getData());
		assertEquals(5, shown._numbers[DataConstant.INDEX_HUANGSE]);
		// At the oldest day the previous-day arrow finds nothing; reopened, the diary stays on today.
		host.tap(45.5f, 49);
		host.frame();
		// (765, 29) closes the diary; reopening it starts again from today.
		host.tap(765, 29);
		host.controller.handleUserClick(COVER_ADAPTER, 10);
		host.frame();
		assertEquals(today, shown.getData());
		host.tap(45.5f, 49);
		host.frame();
		// The next-day arrow is the mirrored previous one, laid out 120 units right of it.
		host.tap(215.5f, 49);
		host.frame();
		assertEquals(today, shown.getData());
		// Share captures the diary and starts a chooser that sends it.
		host.tap(400, 420.5f);
		host.frame();
		// The capture must be written as a non-empty file under external storage.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "fishgame/fish_sharediary.png").length() > 0);
		assertEquals(Intent.ACTION_CHOOSER, shadowOf(host.activity).getNextStartedActivity().getAction());
		host.tap(765, 29);
		assertEquals(COVER_ADAPTER, host.screen());
	}

	/**
	 * With the tutorial seen, button 11 opens the shop screen without its charge panel and one ad;
	 * closing it at (681, 65.5) lands in the game, not the cover.
	 */
	@Test
	public void storeOpensOverAStartedGame() {
		GameHost host = cover();
		host.context.finishShowHelp();
		AdsManager.shown = 0;
		host.controller.handleUserClick(COVER_ADAPTER, 11);
		host.frame();
		assertEquals(SHOP_ADAPTER, host.screen());
		assertFalse(((ShopAdapter) host.controller.getCurrentAdapter()).isInShop());
		assertEquals(1, AdsManager.shown);
		host.tap(681, 65.5f);
		assertEquals(GAME_ADAPTER, host.screen());
	}

	/**
	 * Without finishShowHelp a fresh start has the tutorial unseen, so the same button leads to
	 * the help screen.
	 */
	@Test
	public void storeLeadsToTheTutorialOnAFirstRun() {
		GameHost host = cover();
		host.controller.handleUserClick(COVER_ADAPTER, 11);
		assertEquals(HELP_ADAPTER, host.screen());
	}

	/**
	 * Button 7 shows the catalog once and leaves the cover in place.
	 */
	@Test
	public void moreGamesShowsTheCatalog() {
		GameHost host = cover();
		MoreExchange.shown = 0;
		host.controller.handleUserClick(COVER_ADAPTER, 7);
		assertEquals(1, MoreExchange.shown);
		assertEquals(COVER_ADAPTER, host.screen());
	}

	/**
	 * The loading screen comes first; up to 400 frames are run until the cover is current.
	 */
	private static GameHost cover() {
		GameHost host = GameHost.start();
		host.framesUntil(COVER_ADAPTER, 400);
		return host;
	}
}
