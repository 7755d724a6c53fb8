package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.adapter.ShopAdapter;
import com.velretor.game.drawable.AbstractDrawable;
import com.velretor.store.CoinsCounter;
import com.velretor.store.GunConfig;
import com.velretor.store.LocalStore;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	private GameHost _host;
	private ShopAdapter _shop;
	private CoinsCounter _coins;
	private LocalStore _store;

	/**
	 * Speed and power upgrades and unlocks cost coins; gun 8 stays hidden until gun 7 is
	 * unlocked; too few coins opens the charge panel; back and close lead to the game.
	 */
	@Test
	public void gunTabUpgradesAndUnlocksGunsForCoins() throws Exception {
		openShop();
		GunConfig[] guns = _store.getGuns();
		tapPanelButton("_guns", "_desPanel", "_speedBt");
		assertEquals(2, guns[0].getSpeedLevel());
		assertEquals(9699, _coins.getRealCoins());
		tapPanelButton("_guns", "_desPanel", "_powerBt");
		assertEquals(2, guns[0].getPowerLevel());
		assertEquals(9399, _coins.getRealCoins());

		assertFalse(guns[8]._visiable);
		_host.tap(253.5f, 276.5f);
		_host.tap(342, 276.5f); // gun 8 is hidden: gun 7 stays selected
		tapPanelButton("_guns", "_lockPanel", "_unLockBt");
		assertTrue(guns[7]._avaiable);
		assertFalse(guns[8]._avaiable);
		assertTrue(guns[8]._visiable);
		assertEquals(6999, _coins.getRealCoins());

		_host.tap(342, 276.5f);
		tapPanelButton("_guns", "_lockPanel", "_unLockBt");
		assertTrue(guns[8]._avaiable);
		assertEquals(999, _coins.getRealCoins());

		tapPanelButton("_guns", "_desPanel", "_powerBt"); // 2700 coins for gun 8
		assertTrue(_shop.isInShop());
		assertEquals(999, _coins.getRealCoins());
		_host.back();
		assertEquals(6, _host.screen());
		assertFalse(_shop.isInShop());
		_host.tap(681, 65.5f);
		assertEquals(0, _host.screen());
	}

	/**
	 * A bomb costs 20 shells, a coin-cap level 10 shells (cap 225); too few shells opens the
	 * charge panel.
	 */
	@Test
	public void toolTabBuysToolsAndRaisesTheCoinCapForShells() throws Exception {
		openShop();
		_host.tap(338, 26.5f);
		tapPanelButton("_tools", "_toolDes", "_purchase"); // the bomb is selected first
		assertEquals(4, _store.getToolCount(0));
		assertEquals(180, _coins.getRealShells());

		_host.tap(258, 306);
		tapPanelButton("_tools", "_coinsDes", "_increase");
		assertEquals(225, _store.getCoinLimit().getLimit());
		assertEquals(170, _coins.getRealShells());
		_host.frame();
		assertEquals(225, _coins.getCoinLimit());

		_host.tap(258, 102);
		for (int i = 0; i < 20 && !_shop.isInShop(); i++) {
			tapPanelButton("_tools", "_toolDes", "_purchase");
		}
		assertTrue(_shop.isInShop());
		assertEquals(12, _store.getToolCount(0));
		assertEquals(10, _coins.getRealShells());
	}

	private void openShop() {
		_host = PlayTest.startGame();
		_host.tap(38.5f, 36);
		assertEquals(6, _host.screen());
		_shop = (ShopAdapter) _host.controller.getCurrentAdapter();
		_coins = _host.context.getCoinsCounter();
		_store = _host.context.getLocalStore();
	}

	/**
	 * Taps the centre of a button that a shop panel lays out when drawn: the button's centre in
	 * the panel, the panel's in the shop background, the background's in the world.
	 */
	private void tapPanelButton(String tab, String panel, String button) throws Exception {
		_host.frame();
		AbstractDrawable bg = (AbstractDrawable) field(_shop, "_bg");
		AbstractDrawable p = (AbstractDrawable) field(field(field(_shop, "_shopView"), tab), panel);
		AbstractDrawable b = (AbstractDrawable) field(p, button);
		float x = bg.toWorldX(p.toWorldX(b.toWorldX_p(0.5f)));
		float y = bg._y + bg.getWorldRelY(p._y + p.getWorldRelY(b.toWorldY_p(0.5f)));
		_host.tap(x + GameConstant.screenWidth / 2, GameConstant.screenHeight / 2 - y);
		_host.frame();
	}

	private static Object field(Object owner, String name) throws Exception {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(owner);
			} catch (NoSuchFieldException e) {
				// declared higher up
			}
		}
		throw new NoSuchFieldException(name);
	}
}
