package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class FirstImgCard3Listener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgCard3Listener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * Every fifth tap (5, 10) shows an ad. Tap count3 reveals the cover, and earlier taps lower
     * the label by one. For example, count 3 shows 3, 2, then clears.
     */
    @Override
    public void onClick(View v) {
        ++activity.extra3;
        if (activity.extra3 % 5 == 0 && activity.extra3 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.extra3 == activity.count3) {
            activity.extra3 = 0;
            activity.revealed3 = true;
            // Hidden, so the layout takes no further taps after the reveal.
            activity.layout3.setVisibility(View.INVISIBLE);
            activity.mExplosionField.explode(activity.cover3);
        } else {
            activity.label3.setText(String.valueOf(Integer.parseInt(activity.label3.getText().toString()) - 1));
        }
    }
}
