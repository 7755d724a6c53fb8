package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.vending.billing.BillingService;
import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.store.CoinsCounter;

import offerwall.OfferWall;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

	private GameHost _host;
	private ShopAdapter _shop;
	private CoinsCounter _coins;

	@After
	public void unpay() {
		BillingService.paid = false;
	}

	/**
	 * The wallet area opens the charge panel, which asks the billing service; a charge
	 * button buys its item, and only a paid purchase grants 2000 coins or 5 shells.
	 */
	@Test
	public void chargeButtonsGrantOnlyPaidPurchases() {
		BillingService.supportChecks = 0;
		BillingService.purchaseRequests = 0;
		openChargePanel();
		assertTrue(_shop.isInShop());
		assertEquals(1, BillingService.supportChecks);

		_host.tap(257, 115.5f);
		assertEquals(1, BillingService.purchaseRequests);
		assertEquals(9999, _coins.getRealCoins());

		BillingService.paid = true;
		_host.tap(257, 115.5f);
		assertEquals(11999, _coins.getRealCoins());
		_host.tap(544, 115.5f);
		assertEquals(205, _coins.getRealShells());
		assertEquals(3, BillingService.purchaseRequests);
	}

	/**
	 * The free-coins button opens the offer wall; free coins it grants show a tip when the
	 * game resumes and are gained after a tap.
	 */
	@Test
	public void freeCoinsAreGainedAfterTheTipIsTapped() {
		OfferWall.shown = 0;
		openChargePanel();
		_host.tap(544, 386.5f);
		assertEquals(1, OfferWall.shown);

		_coins.incFreeCoins(100); // what the offer wall grants
		_host.back();
		_host.back();
		assertEquals(0, _host.screen());
		_host.frames(20);
		assertEquals(100, _coins.getFreeCoins()); // the tip waits for a tap
		_host.tap(400, 240);
		for (int i = 0; i < 400 && _coins.getShowCoins() < 10099; i++) {
			_host.frame();
		}
		assertEquals(0, _coins.getFreeCoins());
		assertEquals(10099, _coins.getRealCoins());
		assertEquals(10099, _coins.getShowCoins());
	}

	private void openChargePanel() {
		_host = PlayTest.startGame();
		_host.tap(38.5f, 36);
		_shop = (ShopAdapter) _host.controller.getCurrentAdapter();
		_coins = _host.context.getCoinsCounter();
		_host.frame();
		_host.tap(342.5f, 374);
		_host.frame();
	}
}
