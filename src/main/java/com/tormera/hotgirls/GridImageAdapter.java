package com.tormera.hotgirls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter for the image grid. Each GridItem decides whether its row shows its image or the block
 * overlay.
 */
public class GridImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public so ViewHolderClickListener can reach it. It must be non-null before any row is
     * tapped.
     */
    public GridImageAdapter.OnItemClickListener itemClick;
    private Context context;
    private List<GridItem> items;
    /**
     * Starts at 1 and changes only through setViewType.
     */
    int viewType = 1;

    public GridImageAdapter(Context context, List<GridItem> items, GridImageAdapter.OnItemClickListener itemClick) {
        this.context = context;
        this.items = items;
        this.itemClick = itemClick;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public int getViewType() {
        return this.viewType;
    }

    /**
     * isView 0 shows the block overlay and leaves the image alone. Any other value hides the
     * overlay and loads imageUrl as a drawable resource id.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GridImageAdapter.ViewHolder holder = (GridImageAdapter.ViewHolder)viewHolder;
        // Comparing the boxed Integer with 0 unboxes it, so isView must be set before the row is
        // bound or this throws NullPointerException.
        if (this.items.get(position).getIs_view() == 0) {
            holder.blockContainer.setVisibility(View.VISIBLE);
        } else {
            holder.blockContainer.setVisibility(View.GONE);
            holder.image.setImageResource(this.items.get(position).getImage_url());
        }

    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridImageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_adapter, parent, false));
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Inner class, so each holder can hand its enclosing adapter to the click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView lockImage;
        LinearLayout lockContainer;
        RelativeLayout blockContainer;

        public ViewHolder(View view) {
            super(view);
            this.image = (ImageView)view.findViewById(R.id.imgpic);
            this.lockImage = (ImageView)view.findViewById(R.id.imglock);
            this.lockContainer = (LinearLayout)view.findViewById(R.id.llblck);
            this.blockContainer = (RelativeLayout)view.findViewById(R.id.relblck);
            // One click listener per holder, created when the holder is made rather than on every
            // bind.
            view.setOnClickListener(new ViewHolderClickListener(this, GridImageAdapter.this));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
