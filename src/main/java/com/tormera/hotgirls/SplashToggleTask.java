package com.tormera.hotgirls;

/**
 * Runs on the handler's thread. It flips gamezopeImage between VISIBLE (0) and INVISIBLE (4), then
 * calls startServerLoad.
 */
class SplashToggleTask implements Runnable {
   final SplashDelayedTask owner;

   SplashToggleTask(SplashDelayedTask owner) {
      this.owner = owner;
   }

   public void run() {
      if (this.owner.activity.gamezopeImage.getVisibility() == 0) {
         this.owner.activity.gamezopeImage.setVisibility(4);
      } else {
         this.owner.activity.gamezopeImage.setVisibility(0);
      }

      this.owner.activity.startServerLoad();
   }
}
