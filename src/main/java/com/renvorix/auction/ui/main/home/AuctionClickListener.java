/*
 * Routes taps on auction goods to the fragment. A bid tap opens the auction product screen when
 * isAreJoinPai is true, and otherwise asks the view model to query the product. A detail tap opens
 * the item's product by id.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.callback.AuctionCallback;

class AuctionClickListener implements AuctionCallback {
    final MainFragment fragment;

    AuctionClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoBid(@NonNull BidGoods.Item item) {
        if (item.isAreJoinPai()) {
            fragment.openAuctionProduct(item);
        } else {
            fragment.viewModel.queryProduct(item);
        }

    }

    @Override
    public void onGoDetail(@NonNull BidGoods.Item item) {
        fragment.openProduct(item.getProduct().getId());
    }
}
