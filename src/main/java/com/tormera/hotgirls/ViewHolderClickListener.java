package com.tormera.hotgirls;

import android.view.View;

/**
 * Forwards a row tap to the adapter's itemClick with the holder's current adapter position, which
 * is -1 while the row is being removed.
 */
class ViewHolderClickListener implements View.OnClickListener {
   final GridImageAdapter.ViewHolder holder;
   final GridImageAdapter adapter;

   ViewHolderClickListener(GridImageAdapter.ViewHolder holder, GridImageAdapter adapter) {
      this.holder = holder;
      this.adapter = adapter;
   }

   public void onClick(View view) {
      this.adapter.itemClick.onItemClick(this.holder.getAdapterPosition());
   }
}
