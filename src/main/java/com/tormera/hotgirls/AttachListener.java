package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the shared listeners on each child as it attaches, so both new and recycled rows get them.
 */
class AttachListener implements RecyclerView.OnChildAttachStateChangeListener {
   final ItemClickManager manager;

   AttachListener(ItemClickManager manager) {
      this.manager = manager;
   }

   /**
    * The check runs at attach time, so an item listener set later reaches an attached child only
    * on its next attach.
    */
   public void onChildViewAttachedToWindow(View view) {
      if (this.manager.itemClickListener != null) {
         view.setOnClickListener(this.manager.clickListener);
      }

      if (this.manager.itemLongClickListener != null) {
         view.setOnLongClickListener(this.manager.longClickListener);
      }

   }

   public void onChildViewDetachedFromWindow(View view) {
   }
}
