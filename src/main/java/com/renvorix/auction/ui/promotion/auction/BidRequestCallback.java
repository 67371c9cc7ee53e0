/*
 * Reports the outcome of joinAuction for one item into the ViewModel's loadState, message and
 * joinedItem. It keeps the item it was created with so the reply can name it.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class BidRequestCallback extends ApiObserver<Void> {
    final AuctionPromotionViewModel viewModel;
    final BidGoods.Item item;

    BidRequestCallback(AuctionPromotionViewModel viewModel, BidGoods.Item item) {
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // LOADING is set as soon as the request starts, before any reply arrives.
        viewModel.loadState.setValue(LoadState.LOADING);
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        // Sets INVALIDATE plus a fixed prompt message, with no joinedItem update.
        viewModel.loadState.setValue(LoadState.INVALIDATE);
        viewModel.setMessage("\u8bf7\u767b\u5f55");
    }

    @Override
    protected void onErrorMessage(@Nullable String msg) {
        super.onErrorMessage(msg);
        // This is the only path that posts the item to joinedItem, and it pairs that with load
        // state SUCCESS.
        viewModel.loadState.setValue(LoadState.SUCCESS);
        viewModel.joinedItem.setValue(item);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // ERROR carries the exception's own message to the view.
        viewModel.loadState.setValue(LoadState.ERROR);
        viewModel.setMessage(e.getMessage());
    }
}
