/*
 * Closes a reveal screen from its back image and tells the grid whether the picture was fully
 * uncovered and which position it was. The card listeners set the revealed flags as each cover
 * clears.
 */
package com.tormera.hotgirls;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class FirstImgBackListener implements View.OnClickListener {
    final Activity_FirstMenuImg activity;

    FirstImgBackListener(Activity_FirstMenuImg activity) {
        this.activity = activity;
    }

    /**
     * "isview" is true only when all three covers were revealed. "pos" echoes the launching intent
     * (default 0), and RESULT_OK is set in both cases.
     */
    @Override
    public void onClick(View v) {
        Intent resultIntent = new Intent();
        if (activity.revealed1 && activity.revealed2 && activity.revealed3) {
            resultIntent.putExtra("isview", true);
            resultIntent.putExtra("pos", activity.getIntent().getIntExtra("pos", 0));
        } else {
            resultIntent.putExtra("isview", false);
            resultIntent.putExtra("pos", activity.getIntent().getIntExtra("pos", 0));
        }
        // RESULT_OK is set even when nothing was revealed, so the grid must read isview, not the
        // result code.
        activity.setResult(Activity.RESULT_OK, resultIntent);
        activity.finish();
    }
}
