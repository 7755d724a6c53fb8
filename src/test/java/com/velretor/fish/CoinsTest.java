package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.game.PrefferHelper;
import com.velretor.store.CoinsCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

	private GameHost _host;
	private CoinsCounter _coins;

	/**
	 * With the tips still on (TIP_KEY unset), fewer than 50 shown coins open the charge
	 * panel on the next game update, once: closed, the game goes on.
	 */
	@Test
	public void fewCoinsOpenTheChargePanel() {
		startGame();
		_coins.costCoins(_coins.getShowCoins() - 40);
		_host.frame();
		assertEquals(6, _host.screen());
		assertTrue(((ShopAdapter) _host.controller.getCurrentAdapter()).isInShop());
		// Closed, the charge panel gives way to the guns, and closed again to the game.
		_host.tap(681, 65.5f);
		_host.tap(681, 65.5f);
		_host.frames(2);
		assertEquals(0, _host.screen());
	}

	/**
	 * Once the tips are done (TIP_KEY false), no coins alone open nothing, but a shot without
	 * coins opens the charge panel.
	 */
	@Test
	public void aShotWithoutCoinsOpensTheChargePanel() {
		PrefferHelper.putPreffer(RuntimeEnvironment.getApplication(), "TIP_KEY", false);
		startGame();
		_coins.costCoins(_coins.getShowCoins());
		_host.frames(5);
		assertEquals(0, _host.screen());
		_host.tap(400, 200);
		_host.frame();
		assertEquals(6, _host.screen());
		assertTrue(((ShopAdapter) _host.controller.getCurrentAdapter()).isInShop());
	}

	/**
	 * Below the cap, each frame's updateCoins grants one coin per full 10 s since the last
	 * bonus and counts down to the next. 25 s are let pass by dating the last bonus back.
	 */
	@Test
	public void coinsRegenerateOnePerTenSecondsBelowTheCap() {
		startGame();
		_coins.costCoins(_coins.getShowCoins() - 100);
		_host.frame();
		assertEquals(100, _coins.getRealCoins());
		final long bonus = _coins.getLastBonus() - 25000;
		_coins.setLastBonus(bonus);
		_host.frame();
		final int gained = _coins.getRealCoins() - 100;
		assertTrue(gained >= 2);
		assertEquals(gained, _coins.getShowCoins() - 100);
		assertEquals(bonus + gained * 10000L, _coins.getLastBonus());
		assertTrue(_coins.getTimeLeft() >= 1 && _coins.getTimeLeft() <= 10);
	}

	private void startGame() {
		_host = PlayTest.startGame();
		_coins = _host.context.getCoinsCounter();
	}
}
