package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared click listener for every child. A tap is dropped when no item listener is set at the
 * moment of the click.
 */
class ItemClickListener implements View.OnClickListener {
   final ItemClickManager manager;

   ItemClickListener(ItemClickManager manager) {
      this.manager = manager;
   }

   public void onClick(View view) {
      if (this.manager.itemClickListener != null) {
         RecyclerView.ViewHolder holder = this.manager.recyclerView.getChildViewHolder(view);
         this.manager.itemClickListener.onItemClicked(this.manager.recyclerView, holder.getAdapterPosition(), view);
      }

   }
}
