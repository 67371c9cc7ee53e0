/*
 * On every scroll event, asks the staggered grid layout manager to drop its cached span
 * assignments. The next layout then recomputes which column each item goes in, rather than keeping
 * the columns first assigned.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    final MainFragment fragment;
    final StaggeredGridLayoutManager manager;

    StaggeredScrollListener(MainFragment fragment, StaggeredGridLayoutManager manager) {
        this.fragment = fragment;
        this.manager = manager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        manager.invalidateSpanAssignments();
    }
}
