package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared long-click listener for every child of the managed RecyclerView. It finds the pressed
 * view's holder and forwards that holder's position.
 */
class ItemLongClickListener implements View.OnLongClickListener {
   final ItemClickManager manager;

   ItemLongClickListener(ItemClickManager manager) {
      this.manager = manager;
   }

   public boolean onLongClick(View view) {
      if (this.manager.itemLongClickListener != null) {
         RecyclerView.ViewHolder holder = this.manager.recyclerView.getChildViewHolder(view);
         return this.manager.itemLongClickListener.onItemLongClicked(this.manager.recyclerView, holder.getAdapterPosition(), view);
      } else {
         // Returning false leaves the press unconsumed, so the view can still treat it as a normal
         // click.
         return false;
      }
   }
}
