package com.obmetra.newshipoener.wiget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid manager for grids that sit inside a scrolling page: the RecyclerView measures all its
 * rows when its height wraps its content.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
