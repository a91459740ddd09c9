package com.tormera.hotgirls;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Routes item taps of one RecyclerView to a single item-level listener. The instance lives in the
 * view's tag under vidsitem_clk.
 */
public class ItemClickManager {
	final RecyclerView recyclerView;
	/**
	 * Null until setOnItemClickListener is called. Until then, taps are ignored.
	 */
	ItemClickOnItemClickListener itemClickListener;
	ItemClickOnItemLongClickListener itemLongClickListener;
	View.OnLongClickListener longClickListener = new ItemLongClickListener(this);
	View.OnClickListener clickListener = new ItemClickListener(this);
	private RecyclerView.OnChildAttachStateChangeListener attachListener = new AttachListener(this);

	/**
	 * Private, so addTo is the only way in. Setting the tag here is what lets later addTo calls
	 * find this instance.
	 */
	private ItemClickManager(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		this.recyclerView.setTag(R.id.vidsitem_clk, this);
		this.recyclerView.addOnChildAttachStateChangeListener(this.attachListener);
	}

	// One manager per RecyclerView, kept in the view's tag.
	public static ItemClickManager addTo(RecyclerView recyclerView) {
		ItemClickManager manager = (ItemClickManager)recyclerView.getTag(R.id.vidsitem_clk);
		if (manager == null) {
			manager = new ItemClickManager(recyclerView);
		}

		return manager;
	}

	/**
	 * Replaces any earlier listener and returns this for chaining.
	 */
	public ItemClickManager setOnItemClickListener(
			ItemClickOnItemClickListener listener) {
		this.itemClickListener = listener;
		return this;
	}
	
	public interface ItemClickOnItemClickListener {
		void onItemClicked(RecyclerView recyclerView, int position, View view);
	}
	
	public interface ItemClickOnItemLongClickListener {
		boolean onItemLongClicked(RecyclerView recyclerView, int position, View view);
	}
	
}
