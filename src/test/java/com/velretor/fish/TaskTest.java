package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.velretor.game.PrefferHelper;
import com.velretor.store.CoinsCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {

	/**
	 * The task button shows the task panel; catching 60 yellow fish (task 0) pays one shell,
	 * flies it to the wallet and saves the next task.
	 */
	@Test
	public void finishingTaskZeroPaysAShellAndSavesTheNextTask() {
		GameHost host = PlayTest.startGame();
		CoinsCounter coins = host.context.getCoinsCounter();

		host.tap(117, 35.5f);
		assertEquals(11, host.screen());
		host.tap(394, 304);
		assertEquals(0, host.screen());

		// What the net's catch path calls for each caught fish.
		for (int i = 0; i < 60; i++) {
			host.context.countFish(4);
		}
		for (int i = 0; i < 400 && coins.getShowShells() < 201; i++) {
			host.frame();
		}
		assertEquals(201, coins.getRealShells());
		assertEquals(201, coins.getShowShells());
		assertEquals(1, PrefferHelper.getPreffer(host.activity, "TASK_INDEX", 0));
		assertNotNull(PrefferHelper.getPrefferStr(host.activity, "$SAVED_TASK"));

		host.tap(117, 35.5f);
		assertEquals(11, host.screen());
		host.back();
		assertEquals(0, host.screen());
	}
}
