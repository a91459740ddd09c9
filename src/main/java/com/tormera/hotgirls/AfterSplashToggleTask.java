/*
 * Does the UI half of the after-splash blink on the handler's thread, and reaches the activity
 * through the owning AfterSplashDelayedTask rather than holding it.
 */
package com.tormera.hotgirls;

import android.view.View;

/**
 * Runs on the handler's thread. It flips gamezopeImage between VISIBLE and INVISIBLE, then
 * calls startBackgroundTask.
 */
class AfterSplashToggleTask implements Runnable {
   final AfterSplashDelayedTask owner;

   AfterSplashToggleTask(AfterSplashDelayedTask owner) {
      this.owner = owner;
   }

   public void run() {
      if (this.owner.activity.gamezopeImage.getVisibility() == View.VISIBLE) {
         this.owner.activity.gamezopeImage.setVisibility(View.INVISIBLE);
      } else {
         this.owner.activity.gamezopeImage.setVisibility(View.VISIBLE);
      }

      // Called after every flip, whichever way it went.
      this.owner.activity.startBackgroundTask();
   }
}
