package com.tormera.hotgirls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.squareup.picasso.Picasso;

/**
 * Shows icon and name for each AppEntry. It holds the caller's list object itself, so later
 * changes to that list show up after a notify.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
	Context context;
	/**
	 * This empty list is always replaced by the constructor argument.
	 */
	ArrayList<AppEntry> apps = new ArrayList<>();

	public AppListAdapter(Context context, ArrayList<AppEntry> apps) {
		this.apps = apps;
		this.context = context;
	}

	public int getItemCount() {
		return this.apps.size();
	}

	public void onBindViewHolder(AppViewHolder holder, int position) {
		AppEntry entry = this.apps.get(position);
		Picasso.with(this.context).load(entry.getApp_icon()).into(holder.aicon);
		holder.Txtname.setText(entry.getApp_name());
		// setTextSize(float) uses sp, so this is 12 sp. The selected state lets marquee text
		// scroll when the layout asks for it.
		holder.Txtname.setTextSize(12.0F);
		holder.Txtname.setSelected(true);
	}

	public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new AppViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.listitem, parent, false));
	}
}
