/*
 * Opens Activity_ThirdMenuImg for the tapped grid position under request code 101. That is the
 * code Activity_ThirdMenu.onActivityResult checks before it reads isview and pos.
 */
package com.tormera.hotgirls;

import android.content.Intent;

class ThirdMenuItemClickListener implements GridImageAdapter.OnItemClickListener {
    final Activity_ThirdMenu activity;

    ThirdMenuItemClickListener(Activity_ThirdMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        Intent i = new Intent(activity.getApplicationContext(), Activity_ThirdMenuImg.class);
        i.putExtra("pos", position);
        activity.startActivityForResult(i, 101);
    }
}
