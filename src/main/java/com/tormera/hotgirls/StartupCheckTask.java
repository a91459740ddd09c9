package com.tormera.hotgirls;

/**
 * Runs on the splash handler after 1 s. Online, it fetches the app settings; offline, it goes
 * straight to the loader.
 */
class StartupCheckTask implements Runnable {
    final SplashAct activity;

    StartupCheckTask(SplashAct activity) {
        this.activity = activity;
    }

    public void run() {
        if (NetworkUtils.isInternetOn(this.activity)) {
            this.activity.getappdetails();
        } else {
            this.activity.openLoader();
        }

    }
}
