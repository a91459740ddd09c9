/*
 * Sends a tap in the loader's app list to Activty_Loader.openStoreListing with the name and
 * package at that position. The position must index the loader's items list.
 */
package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class LoaderItemClickListener implements ItemClickManager.ItemClickOnItemClickListener {
    final LoaderAppsHandler listener;

    LoaderItemClickListener(LoaderAppsHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        listener.activity.openStoreListing(listener.activity.items.get(position).getApp_name(),
                listener.activity.items.get(position).getPackage_name());
    }
}
