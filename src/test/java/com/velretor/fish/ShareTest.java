package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * A tap on the game's screenshot area opens the share screen; Share writes the screenshot
	 * and starts a chooser that sends it, Save writes the snap, close returns to the game.
	 */
	@Test
	public void shareAndSaveWriteTheScreenshot() {
		GameHost host = PlayTest.startGame();
		File dir = new File(Environment.getExternalStorageDirectory(), "fishgame");

		host.tap(653, 21);
		assertEquals(13, host.screen());
		host.tap(532, 342);
		host.frame();
		File shared = new File(dir, "fish_sharetemp.png");
		assertTrue(shared.length() > 0);
		Intent chooser = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(shared.getAbsolutePath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
		assertEquals(0, host.screen());

		host.tap(653, 21);
		host.tap(272.5f, 342);
		host.frame();
		assertTrue(new File(dir, "fish_snap.png").length() > 0);
		assertEquals(0, host.screen());

		host.tap(653, 21);
		host.tap(681, 65.5f);
		assertEquals(0, host.screen());
	}
}
