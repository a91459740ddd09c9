package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class FirstImgCard2Listener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgCard2Listener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * Every fifth tap (5, 10) shows an ad. Tap count2 reveals the cover, and earlier taps lower
     * the label by one. For example, count 3 shows 3, 2, then clears.
     */
    @Override
    public void onClick(View v) {
        ++activity.extra2;
        if (activity.extra2 % 5 == 0 && activity.extra2 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.extra2 == activity.count2) {
            activity.extra2 = 0;
            activity.revealed2 = true;
            // Hidden, so the layout takes no further taps after the reveal.
            activity.layout2.setVisibility(View.INVISIBLE);
            activity.mExplosionField.explode(activity.cover2);
        } else {
            activity.label2.setText(String.valueOf(Integer.parseInt(activity.label2.getText().toString()) - 1));
        }
    }
}
