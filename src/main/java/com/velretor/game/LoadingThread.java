/*
 * Runs a background loop that calls loadBitmap on the callback, then waits on the callback object
 * for up to ten seconds or until notifyNext wakes it. start replaces any running thread, and stop
 * clears the shared flag, then wakes and interrupts the worker.
 */
package com.velretor.game;

public class LoadingThread implements Runnable {
    private Thread _thread;

    private TaskExtcuter _adapter;

    public interface TaskExtcuter {
        void loadBitmap();
    }
    public LoadingThread(TaskExtcuter callBack) {
        _adapter = callBack;
    }

    /**
     * Static, so the flag is shared by every instance, and stopping one loop stops all of them.
     */
    public static volatile boolean _keepRunning = false;
    public synchronized void start() {
        _keepRunning = true;
        if (_thread != null) {
            _thread.interrupt();
        }

        _thread = new Thread(this);
        _thread.start();
    }

    public synchronized void stop() {
        _keepRunning = false;
        notifyNext();
        if (_thread != null) {
            _thread.interrupt();
            _thread = null;

        }
    }

    @Override
    public void run() {
        while (_keepRunning) {
            _adapter.loadBitmap();
            try {
                synchronized (_adapter) {
                    // wait releases the lock on the callback, letting notifyNext trigger the next
                    // load early.
                    _adapter.wait(10000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                // An interrupt during the wait ends the loop at once, so stop takes effect even
                // mid-wait.
                return;
            }
        }
    }

    public void notifyNext(){
        synchronized (_adapter) {
            _adapter.notify();
        }
    }
}
