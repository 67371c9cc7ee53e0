/*
 * Reports a request on one spike product to HomeViewModel through state2. It sets LOADING when the
 * request starts, INVALIDATE plus a login prompt when login has expired, SUCCESS with the product
 * published on killProduct when an error message arrives, and ERROR plus the message on an API
 * error. No onSuccess override exists here.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

/**
 * api请求回调
 */
class SpikeCallback extends ApiObserver<Void> {

    final HomeViewModel owner;
    /**
     * The product is kept so the error-message path can hand that same product back to the view
     * model.
     */
    final Spikes.SecKillProductsBean product;

    SpikeCallback(HomeViewModel viewModel, Spikes.SecKillProductsBean product) {
        owner = viewModel;
        this.product = product;
    }

    @Override
    protected void onStart() {
        super.onStart();
        owner.state2.setValue(LoadState.LOADING);
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        owner.state2.setValue(LoadState.INVALIDATE);
        owner.setMessage("请登录");
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        owner.state2.setValue(LoadState.SUCCESS);
        owner.killProduct.setValue(product);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        owner.state2.setValue(LoadState.ERROR);
        owner.setMessage(e.getMessage());
    }
}
