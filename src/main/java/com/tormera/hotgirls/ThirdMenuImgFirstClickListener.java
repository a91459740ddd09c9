/*
 * Counts taps on the first cover of Activity_ThirdMenuImg, and every fifth tap also shows an ad.
 * The label starts at limit1 and drops by one per tap; the tap that reaches the limit clears the
 * cover instead. Example: a limit of 3 shows 3, then 2, then 1, and the third tap sets
 * firstCleared, hides layout1 and explodes image1.
 */
package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class ThirdMenuImgFirstClickListener implements View.OnClickListener {
    final Activity_ThirdMenuImg activity;

    ThirdMenuImgFirstClickListener(Activity_ThirdMenuImg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ++activity.count1;
        if (activity.count1 % 5 == 0 && activity.count1 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.count1 == activity.limit1) {
            activity.count1 = 0;

            activity.firstCleared = true;
            activity.layout1.setVisibility(View.INVISIBLE);

            activity.mExplosionField.explode(activity.image1);
        } else {
            activity.counter1.setText(String.valueOf(Integer.parseInt(activity.counter1.getText().toString()) - 1));
        }
    }
}
