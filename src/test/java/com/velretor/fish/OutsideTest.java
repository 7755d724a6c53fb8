/*
 * Checks two links to outside libraries: EasyTracker's start and stop counts follow the activity's
 * lifecycle, and an install-referrer broadcast reaches InstallReferrerReceiver.
 */
package com.velretor.fish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.analytics.tracking.android.EasyTracker;
import com.moreexchange.receiver.InstallReferrerReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OutsideTest {

	/**
	 * Analytics start with the activity and stop with it.
	 */
	@Test
	public void analyticsStartAndStopWithTheActivity() {
		// The counters are static, so they are zeroed to keep counts from other tests out.
		EasyTracker.started = 0;
		EasyTracker.stopped = 0;
		GameHost host = GameHost.start();
		assertEquals(1, EasyTracker.started);
		assertEquals(0, EasyTracker.stopped);
		// Only after stop does the stopped count rise.
		host.activityController.pause().stop();
		assertEquals(1, EasyTracker.stopped);
	}

	/**
	 * The install-referrer broadcast reaches the referrer library through the manifest's
	 * receiver.
	 */
	@Test
	public void installReferrerReachesTheReceiver() {
		InstallReferrerReceiver.received = 0;
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
				.setPackage(app.getPackageName()).putExtra("referrer", "utm_source=test"));
		// The broadcast is delivered on the main looper; idling it runs the receiver before the
		// count is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, InstallReferrerReceiver.received);
	}
}
