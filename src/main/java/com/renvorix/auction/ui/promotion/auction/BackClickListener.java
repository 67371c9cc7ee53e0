/*
 * Forwards taps on the navigation icon to the activity's back(). The debouncing base class drops a
 * repeated click that arrives right after one it has just handled, so rapid taps trigger back()
 * only once.
 */
package com.renvorix.auction.ui.promotion.auction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
        final AuctionPromotionActivity_ViewBinding binding;
        final AuctionPromotionActivity activity;

        BackClickListener(AuctionPromotionActivity_ViewBinding binding, AuctionPromotionActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            activity.back();
        }
    }
