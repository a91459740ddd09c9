/*
 * A GridLayoutManager whose smooth scroll to a position uses a LinearSmoothScroller that stops
 * with the target at the top edge. The direction still comes from the grid's own
 * computeScrollVectorForPosition, so only the final alignment differs from the default.
 */
package com.tormera.hotgirls;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLayoutManager extends GridLayoutManager {

    public CustomLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    /**
     * This four-argument form is the constructor RecyclerView uses when a layout manager is named
     * in an XML layout.
     */
    public CustomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        // A new scroller is made for each call, and startSmoothScroll stops any scroll already
        // running.
        RecyclerView.SmoothScroller smoothScroller = new SmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class SmoothScroller extends LinearSmoothScroller {
        public SmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int dx) {
            return CustomLayoutManager.this
                    .computeScrollVectorForPosition(dx);
        }

        @Override
        public int getVerticalSnapPreference() {
            // The target's top aligns with the list's top rather than scrolling only until it is
            // visible.
            return SNAP_TO_START;
        }
    }
}
