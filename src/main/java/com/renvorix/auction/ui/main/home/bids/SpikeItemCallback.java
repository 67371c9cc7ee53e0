/*
 * Reports the result of cancelTimestamp for one seckill item, in the same pattern as
 * BidItemCallback. A message from the server is passed to showCancelSuccess with the item.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SpikeItemCallback extends ApiObserver<Void> {

    final BaseBidPresenter presenter;
    /**
     * The item handed back to showCancelSuccess.
     */
    final Spikes.SecKillProductsBean bean;

    SpikeItemCallback(BaseBidPresenter presenter, Spikes.SecKillProductsBean bean) {
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.showLoading();
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        // Loading hides before the login handling and the fixed prompt, the reverse of
        // BidItemCallback's order.
        presenter.view.hideLoading();
        presenter.view.onLoginExpired();
        presenter.view.showError("请登录");
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        presenter.view.hideLoading();
        presenter.view.showCancelSuccess(bean);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }
}
