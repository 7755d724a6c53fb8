/*
 * Stand-in for the MoreExchange library's InstallReferrerReceiver (an outside library no registry
 * here serves). Written from the game's calls (fish/ReferrerReceiver): it records no referrer; it
 * only counts the broadcasts so that a test can see them reached.
 */
package com.moreexchange.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallReferrerReceiver extends BroadcastReceiver {

	/** The number of onReceive calls. */
	public static int received;

	@Override
	public void onReceive(Context context, Intent intent) {
		received++;
	}
}
