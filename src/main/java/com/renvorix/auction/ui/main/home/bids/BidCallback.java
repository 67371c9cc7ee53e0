/*
 * Handles the result of one bid request that HomePresenter.bid starts. It keeps the bid item so
 * the view can be told which item the outcome belongs to. Each handler runs the base observer
 * first and then updates the presenter's view.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class BidCallback extends ApiObserver<Void> {
    /**
     * Read on every callback, so the presenter's view must still be attached when a result
     * arrives.
     */
    final HomePresenter presenter;
    final BidGoods.Item item;

    BidCallback(HomePresenter presenter, BidGoods.Item item) {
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
        presenter.view.showError("请登录");
        presenter.view.showLoginRequired();
        // Progress is hidden last, after the login prompt, so the indicator is cleared on the
        // expired-login path as well.
        presenter.view.hideProgress();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        presenter.view.hideProgress();
        presenter.view.showBidSuccess(item);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.hideProgress();
        // The view shows the exception's own message text without any local wording.
        presenter.view.showError(e.getMessage());
    }

}
