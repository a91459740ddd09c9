/*
 * Forms the waiting half of the after-splash blink: it pauses 700 ms on the thread that runs it,
 * then posts AfterSplashToggleTask, which flips gamezopeImage and calls the activity's
 * startBackgroundTask.
 */
package com.tormera.hotgirls;

import android.os.Handler;

/**
 * Sleeps on whatever thread runs it, then posts the toggle to the handler, so the view change
 * happens on that handler's thread.
 */
class AfterSplashDelayedTask implements Runnable {
   final Activity_AfterSplash activity;
   final Handler handler;

   AfterSplashDelayedTask(Activity_AfterSplash activity, Handler handler) {
      this.activity = activity;
      this.handler = handler;
   }

   public void run() {
      try {
         // An interrupt only cuts the 700 ms wait short; the toggle is still posted.
         Thread.sleep(700L);
      } catch (Exception e) {
      }

      this.handler.post(new AfterSplashToggleTask(this));
   }
}
