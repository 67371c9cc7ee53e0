/*
 * Tracks a join-auction request on the view model's state2 channel rather than through setState.
 * The channel is set to LOADING on start. An expired login sets INVALIDATE with the message "请登录",
 * and an API error sets ERROR and posts the error message.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class JoinAuctionCallback extends ApiObserver<Void> {
    final HomeViewModel presenter;
    final BidGoods.Item item;

    JoinAuctionCallback(HomeViewModel presenter, BidGoods.Item item) {
        this.presenter = presenter;
        this.item = item;
    }


    @Override
    protected void onStart() {
        super.onStart();
        presenter.state2.setValue(LoadState.LOADING);
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.state2.setValue(LoadState.INVALIDATE);
        presenter.setMessage("请登录");
    }

    /**
     * An error message from the server still ends in SUCCESS, and the item captured at
     * construction is published on bidItems, so bidItems observers receive it on this path.
     */
    @Override
    protected void onErrorMessage(@Nullable String msg) {
        super.onErrorMessage(msg);
        presenter.state2.setValue(LoadState.SUCCESS);
        presenter.bidItems.setValue(item);
    }

    @Override
    protected void onApiError(ApiException error) {
        super.onApiError(error);
        presenter.state2.setValue(LoadState.ERROR);
        presenter.setMessage(error.getMessage());
    }
}
