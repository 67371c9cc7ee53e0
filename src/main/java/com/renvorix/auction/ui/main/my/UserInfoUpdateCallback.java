/*
 * Each override first runs the ApiObserver base behaviour and then drives the presenter's view.
 * Loading is shown at the start and hidden on both error paths, and an expired login shows a fixed
 * message and signs the view out.
 */
package com.renvorix.auction.ui.main.my;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

// Forwards the result of the user info update request to the presenter's view.
class UserInfoUpdateCallback extends ApiObserver<Void> {
    /**
     * Holds the presenter rather than the view, so every event reads whichever view is attached at
     * that moment.
     */
    final MyPresenter presenter;

    UserInfoUpdateCallback(MyPresenter presenter) {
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
        presenter.view.showMessage("请重新登录");
        presenter.view.onLoggedOut();
    }

    @Override
    protected void onErrorMessage(@Nullable String error) {
        super.onErrorMessage(error);
        presenter.view.hideLoading();
        presenter.view.onNicknameUpdated();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.hideLoading();
        presenter.view.showMessage(e.getMessage());
    }
}
