package com.tormera.hotgirls;

import android.os.Handler;

/**
 * Sleeps on whatever thread runs it, then posts the toggle to the given handler, so the view
 * change happens on that handler's thread.
 */
class LoaderDelayedTask implements Runnable {
    final Activty_Loader loader;
    final Handler handler;

    LoaderDelayedTask(Activty_Loader loader, Handler handler) {
        this.loader = loader;
        this.handler = handler;
    }

    public void run() {
        try {
            // An interrupt only cuts the 700 ms wait short; the toggle is still posted.
            Thread.sleep(700L);
        } catch (Exception e) {
        }

        this.handler.post(new LoaderToggleTask(this));
    }
}
