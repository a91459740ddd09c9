/*
 * Handles taps on the third cover card of the reveal screen. It counts taps in activity.count3
 * against limit3, shows a countdown in label3, and sets revealed3, which the back listener reads.
 * mExplosionField is shared with the other two cards.
 */
package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class FirstImgCard3Listener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgCard3Listener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * Every fifth tap (5, 10) shows an ad. Tap limit3 reveals the cover, and earlier taps lower
     * the label by one. For example, limit 3 shows 3, 2, then clears.
     */
    @Override
    public void onClick(View v) {
        ++activity.count3;
        if (activity.count3 % 5 == 0 && activity.count3 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.count3 == activity.limit3) {
            // Reset, so a later tap on the same card would start over; the label is not reset.
            activity.count3 = 0;
            activity.revealed3 = true;
            // Hidden, so the layout takes no further taps after the reveal.
            activity.layout3.setVisibility(View.INVISIBLE);
            activity.mExplosionField.explode(activity.cover3);
        } else {
            // The label must hold a plain integer, or parseInt throws NumberFormatException.
            activity.label3.setText(String.valueOf(Integer.parseInt(activity.label3.getText().toString()) - 1));
        }
    }
}
