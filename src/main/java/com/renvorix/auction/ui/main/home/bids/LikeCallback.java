/*
 * Handles the result of LikePresenter.submitLike and mirrors it on the view. Loading is shown on
 * start and hidden again on an expired login, a server message or an API error. Each handler runs
 * the base observer first.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

class LikeCallback extends ApiObserver<Void> {
    final LikePresenter presenter;

    LikeCallback(LikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.showLoading();
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        // Loading is hidden before the message and the login prompt appear.
        presenter.view.hideLoading();
        presenter.view.showError("请登录");
        presenter.view.showLoginRequired();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        // The message text is not passed on; the view shows its empty state instead.
        presenter.view.showEmpty();
        presenter.view.hideLoading();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.hideLoading();
        presenter.view.showError(e.getMessage());
    }

}
