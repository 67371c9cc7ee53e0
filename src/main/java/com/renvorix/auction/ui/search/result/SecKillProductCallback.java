/*
 * Reports the outcome of one seckill product request through the view model's loadState and
 * messages; the request carries no result body.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SecKillProductCallback extends ApiObserver<Void> {

    final SeckillSearchResultViewModel viewModel;
    final Spikes.SecKillProductsBean product;

    SecKillProductCallback(SeckillSearchResultViewModel viewModel,
                           Spikes.SecKillProductsBean product) {
        super();
        this.viewModel = viewModel;
        this.product = product;
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.loadState.setValue(LoadState.LOADING);
    }

    /**
     * A login expiry sets INVALIDATE and a login prompt message, whereas onApiError sets ERROR
     * with the exception's message.
     */
    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        viewModel.loadState.setValue(LoadState.INVALIDATE);
        viewModel.setMessage("请登录");
    }

    /**
     * Ends loading with SUCCESS and publishes this product on joinResult, unlike the two failure
     * paths, which publish nothing there.
     */
    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        viewModel.loadState.setValue(LoadState.SUCCESS);
        viewModel.joinResult.setValue(product);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        viewModel.loadState.setValue(LoadState.ERROR);
        viewModel.setMessage(e.getMessage());
    }
}
