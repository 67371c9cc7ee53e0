/*
 * Observer for a request with no response body. On an expired login it sets the message "请登录" and
 * the INVALIDATE state. An API error only posts its message, and other error messages go straight
 * to the base class without any state change.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.Nullable;

import com.renvorix.auction.base.LoadState;
import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

class InvalidateCallback extends ApiObserver<Void> {
    final HomeViewModel presenter;

    InvalidateCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onErrorMessage(@Nullable String msg) {
        super.onErrorMessage(msg);
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.setMessage("请登录");
        presenter.setState(LoadState.INVALIDATE);
    }

    @Override
    protected void onApiError(ApiException error) {
        super.onApiError(error);
        presenter.setMessage(error.getMessage());
    }
}
