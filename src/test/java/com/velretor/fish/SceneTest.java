package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velretor.store.LocalStore;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneTest {

	@Test
	public void normalScenesEndAfterTheirTimeAndEveryThirdIsABonus() throws Exception {
		GameHost host = PlayTest.startGame();
		LocalStore store = host.context.getLocalStore();
		// Each scene change saves the game, which writes coins.data again.
		File saved = host.activity.getFileStreamPath("coins.data");
		saved.delete();
		host.frame();
		host.controller.getCurrentAdapter().onTimePass(200000);
		PlayTest.fastFrames(host, 20);
		assertFalse(saved.exists());

		// The tool bar works in normal scenes and is put away in the bonus one: N, N, B, N. Bait
		// catches nothing, so no bonus screen stops the game.
		int[] baits = { 2, 1, 1, 0 };
		for (int scene = 0; scene < 4; scene++) {
			if (scene > 0) {
				nextScene(host, saved);
				assertTrue(saved.exists());
			}
			host.drag(400, 40, 400, 200);
			assertEquals(baits[scene], store.getToolCount(1));
		}
	}

	/**
	 * Lets game time pass until the scene is over and the next one has come.
	 */
	private static void nextScene(GameHost host, File saved) {
		saved.delete();
		for (int i = 0; i < 1000 && !saved.exists(); i++) {
			host.controller.getCurrentAdapter().onTimePass(240000);
			PlayTest.fastFrames(host, 1);
		}
		// The next scene starts once the switch is over.
		PlayTest.fastFrames(host, 30);
	}
}
