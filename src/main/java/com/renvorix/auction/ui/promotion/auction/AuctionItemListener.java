/*
 * Routes taps on auction list items back into AuctionPromotionActivity and its view model. It
 * keeps no state of its own beyond the activity reference.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.callback.AuctionCallback;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class AuctionItemListener implements AuctionCallback {
        final AuctionPromotionActivity activity;

        AuctionItemListener(AuctionPromotionActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGoBid(@NonNull BidGoods.Item item) {
            // An item already joined goes straight to the auction list. Otherwise the view model
            // runs the join, and its result comes back through joinedItem to toggleJoinPai.
            if (item.isAreJoinPai()) {
                activity.joinAuction(item);
            } else {
                activity.viewModel.joinAuction(item);
            }
        }

        @Override
        public void onGoDetail(@NonNull BidGoods.Item item) {
            // Despite the method name, this opens the auction detail screen for the item's product
            // id.
            activity.openPayment(item.getProduct().getId());
        }
    }
