/*
 * Opens the detail screen for a tapped grid cell: the cell's position goes in the pos extra, and
 * Activity_SecondMenuImg is started for a result with request code 101, the code
 * Activity_SecondMenu.onActivityResult checks.
 */
package com.tormera.hotgirls;

import android.content.Intent;

class SecondMenuItemClickListener implements GridImageAdapter.OnItemClickListener {
    final Activity_SecondMenu activity;

    SecondMenuItemClickListener(Activity_SecondMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(activity.getApplicationContext(), Activity_SecondMenuImg.class);
        intent.putExtra("pos", position);
        activity.startActivityForResult(intent, 101);
    }
}
