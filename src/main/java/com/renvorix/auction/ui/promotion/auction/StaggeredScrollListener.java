/*
 * Scroll listener that realigns the staggered grid once scrolling stops. Because the activity
 * turns off automatic gap handling, this listener calls invalidateSpanAssignments itself when
 * either column's first fully visible item is position 1.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

class StaggeredScrollListener extends RecyclerView.OnScrollListener {
        final AuctionPromotionActivity activity;
        final StaggeredGridLayoutManager layoutManager;


        StaggeredScrollListener(AuctionPromotionActivity activity, StaggeredGridLayoutManager layoutManager) {
            this.activity = activity;
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // 滑动停止且任一列的位置为 1 时，刷新布局
            int[] first = new int[AuctionPromotionActivity.SPAN_COUNT];
            // A column with no fully visible item gets -1, which never matches 1.
            layoutManager.findFirstCompletelyVisibleItemPositions(first);

            // Only the first two columns are read, so this check depends on SPAN_COUNT being at
            // least 2.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                layoutManager.invalidateSpanAssignments();
            }
        }
    }
