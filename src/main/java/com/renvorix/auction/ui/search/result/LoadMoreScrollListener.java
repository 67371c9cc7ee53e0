/*
 * Keeps the two-column staggered grid aligned. When a scroll comes to rest with the item at
 * adapter position 1 fully visible at the top of either column, it asks the layout manager to
 * recompute span assignments.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Fragment 引用
     */
    final SeckillSearchResultFragment fragment;
    /**
     * 布局
     */
    final StaggeredGridLayoutManager layoutManager;

    LoadMoreScrollListener(SeckillSearchResultFragment fragment, StaggeredGridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Sized 2 because the method fills one slot per span; a grid with more columns than the
        // array has slots makes the layout manager throw.
        int[] firstPositions = new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(firstPositions);
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && (firstPositions[0] == 1 || firstPositions[1] == 1)
        ) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
