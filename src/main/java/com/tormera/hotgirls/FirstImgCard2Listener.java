/*
 * Handles taps on the second cover card of the reveal screen. It counts taps in activity.count2
 * against limit2, shows a countdown in label2, and sets revealed2, which the back listener reads.
 * mExplosionField is shared with the other two cards.
 */
package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class FirstImgCard2Listener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgCard2Listener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * Every fifth tap (5, 10) shows an ad. Tap limit2 reveals the cover, and earlier taps lower
     * the label by one. For example, limit 3 shows 3, 2, then clears.
     */
    @Override
    public void onClick(View v) {
        ++activity.count2;
        if (activity.count2 % 5 == 0 && activity.count2 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.count2 == activity.limit2) {
            // Reset, so a later tap on the same card would start over; the label is not reset.
            activity.count2 = 0;
            activity.revealed2 = true;
            // Hidden, so the layout takes no further taps after the reveal.
            activity.layout2.setVisibility(View.INVISIBLE);
            activity.mExplosionField.explode(activity.cover2);
        } else {
            // The label must hold a plain integer, or parseInt throws NumberFormatException.
            activity.label2.setText(String.valueOf(Integer.parseInt(activity.label2.getText().toString()) - 1));
        }
    }
}
