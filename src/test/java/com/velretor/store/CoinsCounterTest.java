/*
 * Checks that touching the counter at 0 and then at 25000 shows 9999 coins and 10 time left.
 */
package com.velretor.store;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CoinsCounterTest {

	@Test
	public void grantsNothingAtTheLimit() {
		CoinsCounter coins = new CoinsCounter();
		coins.touch(0);
		coins.touch(25000);
		assertEquals(9999, coins.getShowCoins());
		assertEquals(10, coins.getTimeLeft());
	}
}
