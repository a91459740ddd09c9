/*
 * Serves as the OK button of the back screen's exit dialog; activity.dialog must already exist, or
 * dismiss fails.
 */
package com.tormera.hotgirls;

import android.view.View;

class ExitDialogOkListener implements View.OnClickListener {
    final Activity_Back activity;

    ExitDialogOkListener(Activity_Back activity) {
        this.activity = activity;
    }

    /**
     * Closes the dialog, then the whole task, so the app ends.
     */
    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finishAffinity();
    }
}
