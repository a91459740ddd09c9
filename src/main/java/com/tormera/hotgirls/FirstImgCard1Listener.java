/*
 * Handles taps on the first cover card of the reveal screen. It counts taps in activity.count1
 * against limit1, shows a countdown in label1, and sets revealed1, which the back listener reads.
 * mExplosionField is shared with the other two cards.
 */
package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class FirstImgCard1Listener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgCard1Listener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * Every fifth tap (5, 10) shows an ad. Tap limit1 reveals the cover, and earlier taps lower
     * the label by one. For example, limit 3 shows 3, 2, then clears.
     */
    @Override
    public void onClick(View v) {
        ++activity.count1;
        if (activity.count1 % 5 == 0 && activity.count1 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.count1 == activity.limit1) {
            // Reset, so a later tap on the same card would start over; the label is not reset.
            activity.count1 = 0;
            activity.revealed1 = true;
            // Hidden, so the layout takes no further taps after the reveal.
            activity.layout1.setVisibility(View.INVISIBLE);
            activity.mExplosionField.explode(activity.cover1);
        } else {
            // The label must hold a plain integer, or parseInt throws NumberFormatException.
            activity.label1.setText(String.valueOf(Integer.parseInt(activity.label1.getText().toString()) - 1));
        }
    }
}
