package com.tormera.hotgirls;

/**
 * Runs on the handler's thread after the delay. It flips the gamezop button between visible and
 * invisible, then calls startBackgroundTask.
 */
class LoaderToggleTask implements Runnable {
   final LoaderDelayedTask owner;

   LoaderToggleTask(LoaderDelayedTask owner) {
      this.owner = owner;
   }

   public void run() {
      // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden button keeps its space in the
      // layout.
      if (this.owner.loader.gamezopButton.getVisibility() == 0) {
         this.owner.loader.gamezopButton.setVisibility(4);
      } else {
         this.owner.loader.gamezopButton.setVisibility(0);
      }

      this.owner.loader.startBackgroundTask();
   }
}
