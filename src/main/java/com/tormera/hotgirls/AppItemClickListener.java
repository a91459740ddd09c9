package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AppItemClickListener implements ItemClickManager.ItemClickOnItemClickListener {
   final BackAppsHandler owner;

   AppItemClickListener(BackAppsHandler owner) {
      this.owner = owner;
   }

   /**
    * position indexes activity.items, the same list the adapter shows. openStore gets the name and
    * package of that entry.
    */
   public void onItemClicked(RecyclerView recyclerView, int position, View view) {
      Activity_Back activity = this.owner.activity;
      activity.openStore(activity.items.get(position).getApp_name(), this.owner.activity.items.get(position).getPackage_name());
   }
}
