package com.tormera.hotgirls;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches the views of one listitem row. Fields are public so AppListAdapter binds them directly.
 */
public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView aicon;
    public RelativeLayout RelList;
    public TextView Txtname;
    public LinearLayout ll_adl;
    
    public AppViewHolder(View view) {
        super(view);
        // Each lookup runs once per holder, not on every bind.
        this.aicon = (ImageView)view.findViewById(R.id.appicon);
        this.Txtname = (TextView)view.findViewById(R.id.appname);
        this.RelList = (RelativeLayout)view.findViewById(R.id.rel_cardList);
        this.ll_adl = (LinearLayout)view.findViewById(R.id.ll_adl);
    }
}
