/*
 * Routes grid taps from AuctionItemViewBinder back into the fragment. The bid button opens an item
 * that is already joined and otherwise asks the view model to load spikes for it, while a detail
 * tap opens the product by id.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.callback.AuctionCallback;

class ResultItemListener implements AuctionCallback {

    final AuctionSearchResultFragment fragment;

    ResultItemListener(AuctionSearchResultFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onGoBid(@NonNull BidGoods.Item item) {
        if (item.isAreJoinPai())
            fragment.openProductDetail(item);
        else
            fragment.viewModel.loadSpikes(item);
    }

    @Override
    public void onGoDetail(@NonNull BidGoods.Item item) {
        fragment.openProductById(item.getProduct().getId());
    }
}
