/*
 * Reports the result of sendTimestamp for one bid item. Loading shows at start, and an expired
 * login shows a prompt and hands off to the view. A message from the server is passed on as a bid
 * success for the item, while an API error shows its message.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class BidItemCallback extends ApiObserver<Void> {

    final BaseBidPresenter presenter;
    /**
     * The item handed back to showBidSuccess.
     */
    final BidGoods.Item item;

    BidItemCallback(BaseBidPresenter presenter, BidGoods.Item item) {
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.showLoading();
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        // The fixed prompt comes first, then the view's login handling, then loading hides.
        presenter.view.showError("请登录");
        presenter.view.onLoginExpired();
        presenter.view.hideLoading();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        presenter.view.hideLoading();
        presenter.view.showBidSuccess(item);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }
}
