/*
 * Broadcast receiver that hands each received intent and its context to a new
 * InstallReferrerReceiver instance.
 */
package com.velretor.fish;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.moreexchange.receiver.InstallReferrerReceiver;

public class ReferrerReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
        new InstallReferrerReceiver().onReceive(context, intent);
    }
}
