/*
 * Turns a grid item tap into a start of the first grid's reveal screen for a result, passing the
 * tapped adapter position so it comes back with the result.
 */
package com.tormera.hotgirls;

import android.content.Intent;

class ImageAdapterClickListener implements GridImageAdapter.OnItemClickListener {
    final Activity_FirstMenu activity;

    ImageAdapterClickListener(Activity_FirstMenu activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // The request code 101 and the "pos" extra must match what
        // Activity_FirstMenu.onActivityResult checks and reads.
        Intent intent = new Intent(activity.getApplicationContext(), Activity_FirstMenuImg.class);
        intent.putExtra("pos", position);
        activity.startActivityForResult(intent, 101);
    }
}
