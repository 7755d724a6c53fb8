/*
 * Base activity for the game, and the activity itself is the Handler.Callback for its own Handler.
 * onCreate builds that handler, and the sendMessage overloads post what/arg codes to it, so
 * subclasses must call super.onCreate before sending. initScreenLandscape reads the display
 * metrics, swaps them so the width is the longer side, and hands them to GameSettings.
 * sleepFixedTime paces a loop to about RADIO milliseconds per frame using lastFramestart and
 * framecost.
 */
package com.velretor.game;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.velretor.fish.AdController;

public abstract class AbstractGameActivity extends Activity implements Handler.Callback {

    /**
     * Stays null until onCreate runs, so sendMessage called before then throws
     * NullPointerException.
     */
    protected Handler handler = null;

    public static final long RADIO = 25;

    public long framecost = 0;

    public long lastFramestart = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    protected void initScreenLandscape() {
        DisplayMetrics dm = GameSettings._displayMetrics;
        dm.setToDefaults();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A portrait reading of 480x800 becomes width 800 and height 480, so the game always sees
        // landscape sizes.
        final int max = Math.max(dm.widthPixels, dm.heightPixels);
        final int min = Math.min(dm.widthPixels, dm.heightPixels);
        dm.widthPixels = max;
        dm.heightPixels = min;
        GameSettings.initScreenLandscape(max, min);
    }

    protected void initAds() {
        AdController.loadAd(this);
    }

    public void sendMessage(int what,int arg0,int arg1){
        Message message = handler.obtainMessage(what,arg0,arg1);
        handler.sendMessage(message);
    }

    public void sendMessage(int what,int arg0){
        // The missing second argument is sent as 0.
        Message message = handler.obtainMessage(what,arg0,0);
        handler.sendMessage(message);
    }

    public void sendMessage(int what){
        Message message = handler.obtainMessage(what,0,0);
        handler.sendMessage(message);
    }

    protected void sleepFixedTime() {
        long temp = System.currentTimeMillis();
        framecost = (temp - lastFramestart);
        // If a frame took 10 ms the loop sleeps 15; if it took 30 the result is -5, which the next
        // line raises to 2.
        long sleep_time = RADIO - framecost;

        // always sleep at least 2 ms per frame
        sleep_time = Math.max(2, sleep_time);
        try {
            Thread.sleep(sleep_time);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Taken after the sleep, so the next framecost measures only the work done since waking.
        lastFramestart = System.currentTimeMillis();
    }

}
