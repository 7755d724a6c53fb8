package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velretor.fish.fishes.Fish;
import com.velretor.store.CoinsCounter;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusTest {

	@Test
	public void aCaughtTigerSharkOpensThePrizeWheel() throws Exception {
		// Spin, then Stop at the same spot once the wheel is at full speed.
		int prize = bombAndPlay(11, 8);
		assertTrue(Arrays.asList(100, 300, 180, 400, 150, 500).contains(prize));
	}

	@Test
	public void aCaughtMermaidOpensTheBoxes() throws Exception {
		// A box can be picked once they are shuffled.
		int prize = bombAndPlay(9, 9);
		assertTrue(List.of(600, 200).contains(prize));
	}

	/**
	 * Starts the game, drops a bomb on a fish of the kind and plays the bonus screen it opens;
	 * returns the coins that screen paid.
	 */
	private static int bombAndPlay(int id, int screen) throws Exception {
		GameHost host = PlayTest.startGame();
		Fish f = PlayTest.waitForFish(host, PlayTest.kind(id));
		host.drag(320, 40, f._x + 400, 240 - f._y);
		// The bomb may catch the other bonus fish too, and its screen may come first.
		for (int i = 0; i < 300 && host.screen() != screen; i++) {
			if (host.screen() == 0) {
				host.frame();
			} else {
				play(host);
			}
		}
		assertEquals(screen, host.screen());
		int prize = play(host);
		assertEquals(0, host.screen());
		return prize;
	}

	/**
	 * Taps the bonus screen's spot (Spin/Stop, or the first box) until it closes and returns the
	 * coins it paid.
	 */
	private static int play(GameHost host) {
		CoinsCounter coins = host.context.getCoinsCounter();
		int before = coins.getRealCoins();
		int bonus = host.screen();
		for (int i = 0; i < 400 && host.screen() == bonus; i++) {
			if (bonus == 8) {
				host.tap(334, 384);
			} else {
				host.tap(236.75f, 168.75f);
			}
			PlayTest.fastFrames(host, 1);
		}
		return coins.getRealCoins() - before;
	}
}
