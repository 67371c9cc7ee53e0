package com.renvorix.auction.ui.promotion.auction;

import android.view.View;

import butterknife.a.c_2;

/**
 * Forwards clicks on the navigation icon to the activity's back().
 */
class BackClickListener extends c_2 {
        final AuctionPromotionActivity_ViewBinding binding;
        final AuctionPromotionActivity activity;

        BackClickListener(AuctionPromotionActivity_ViewBinding binding, AuctionPromotionActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void a(View view) {
            activity.back();
        }
    }
