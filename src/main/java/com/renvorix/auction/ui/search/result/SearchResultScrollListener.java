/*
 * Waits until a scroll on a two-column staggered grid has stopped. If item position 1 is then the
 * first fully visible item in either column, it asks the layout manager to recompute which column
 * each item belongs to.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class SearchResultScrollListener extends RecyclerView.OnScrollListener {
    final AuctionSearchResultFragment fragment;
    final StaggeredGridLayoutManager layoutManager;

    SearchResultScrollListener(AuctionSearchResultFragment fragment, StaggeredGridLayoutManager manager) {
        this.fragment = fragment;
        layoutManager = manager;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The two-slot array assumes exactly two spans, because StaggeredGridLayoutManager rejects
        // an array shorter than its span count.
        final int[] into = new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(into);
        // The positions are checked only once the list is idle, so span reassignment, which can
        // move items between columns, never runs while the user is still scrolling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && (into[0] == 1 || into[1] == 1)) {
            layoutManager.invalidateSpanAssignments();
        }
    }
}
