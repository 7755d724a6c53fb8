package com.velretor.fish;

import static com.velretor.fish.adapter.AdapterConstants.COVER_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.GAME_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.HELP_ADAPTER;
import static com.velretor.fish.adapter.AdapterConstants.LOADING_ADAPTER;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Process;
import android.util.StringBuilderPrinter;

import com.game.featured.FeaturedHelper;
import com.velretor.game.textures.OpenGLImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;

/**
 * The start: loading, then the cover; the cover's Start into the tutorial or the game.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** What the cover draws: background and lights, anchor, dust, logo, buttons, bubbles. */
	private static final int[] COVER_TEXTURES = { 122, 123, 124, 2, 174, 365, 28, 21, 29, 25, 27, 26, 414, 366 };

	@Test
	public void startLoadsTheCoverWithItsTexturesAndSoundAndBackEndsTheProcess() {
		ShadowMediaPlayer[] music = new ShadowMediaPlayer[1];
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music[0] = shadow);
		// As in a new process: no shared sound is left from an earlier start.
		SoundAdapter.releaseInstance();
		GameHost host = GameHost.start();
		assertEquals(LOADING_ADAPTER, host.screen());
		host.framesUntil(COVER_ADAPTER, 400);
		assertEquals(COVER_ADAPTER, host.screen());

		for (int texture : COVER_TEXTURES) {
			OpenGLImage image = host.context.getTexture(texture)._nativeRef;
			assertTrue(image._path, image._loaded);
		}
		// A loaded image whose bitmap could not be read never reached GLUtils.
		assertTrue(ShadowLog.getLogsForTag("perseBitmap").isEmpty());
		// The music of the SoundAdapter, built by the start, holds its track at 60%.
		assertNotNull(music[0]);
		assertEquals(ShadowMediaPlayer.State.INITIALIZED, music[0].getState());
		assertEquals(0.6f, music[0].getLeftVolume(), 0);

		FeaturedHelper.requested = 0;
		host.back();
		assertEquals(1, FeaturedHelper.requested);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void backOnTheLoadingScreenFinishesTheActivity() {
		GameHost host = GameHost.start();
		host.back();
		assertEquals(LOADING_ADAPTER, host.screen());
		assertTrue(host.activity.isFinishing());
	}

	@Test
	public void startLeadsToTheTutorialOnAFirstRun() {
		GameHost host = GameHost.start();
		host.framesUntil(COVER_ADAPTER, 400);
		host.controller.handleUserClick(COVER_ADAPTER, 4);
		host.frame();
		assertEquals(HELP_ADAPTER, host.screen());
	}

	@Test
	public void startLeadsToTheGameOnceHelpWasShown() {
		GameHost host = GameHost.start();
		host.framesUntil(COVER_ADAPTER, 400);
		host.context.finishShowHelp();
		host.controller.handleUserClick(COVER_ADAPTER, 4);
		assertEquals(GAME_ADAPTER, host.screen());
		assertTrue(queue().contains("what=17 "));
		host.frame();
		assertFalse(queue().contains("what=17 "));
	}

	private static String queue() {
		StringBuilder text = new StringBuilder();
		Looper.getMainLooper().dump(new StringBuilderPrinter(text), "");
		return text.toString();
	}
}
