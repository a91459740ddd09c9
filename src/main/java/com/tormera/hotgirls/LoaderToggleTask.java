package com.tormera.hotgirls;

import android.view.View;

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
      // INVISIBLE, not GONE, so the hidden button keeps its space in the layout.
      if (this.owner.loader.gamezopButton.getVisibility() == View.VISIBLE) {
         this.owner.loader.gamezopButton.setVisibility(View.INVISIBLE);
      } else {
         this.owner.loader.gamezopButton.setVisibility(View.VISIBLE);
      }

      this.owner.loader.startBackgroundTask();
   }
}
