/*
 * Counts taps on the second cover of Activity_ThirdMenuImg, and every fifth tap also shows an ad.
 * The label starts at limit2 and drops by one per tap; the tap that reaches the limit clears the
 * cover instead. Example: a limit of 2 shows 2, then 1, and the second tap sets secondCleared,
 * hides layout2 and explodes image2.
 */
package com.tormera.hotgirls;

import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class ThirdMenuImgSecondClickListener implements View.OnClickListener {
    final Activity_ThirdMenuImg activity;

    ThirdMenuImgSecondClickListener(Activity_ThirdMenuImg activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ++activity.count2;
        if (activity.count2 % 5 == 0 && activity.count2 != 0) {
            StartAppAd.showAd(activity);
        }
        if (activity.count2 == activity.limit2) {
            activity.count2 = 0;

            activity.secondCleared = true;
            activity.layout2.setVisibility(View.INVISIBLE);

            activity.mExplosionField.explode(activity.image2);
        } else {
            activity.counter2.setText(String.valueOf(Integer.parseInt(activity.counter2.getText().toString()) - 1));
        }
    }
}
