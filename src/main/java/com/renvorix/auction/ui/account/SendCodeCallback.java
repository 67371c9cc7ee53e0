package com.renvorix.auction.ui.account;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

/**
 * 短信验证码回调. The button stays disabled while the request runs; success (code 0, no data) starts
 * the countdown, an error gives the button back.
 */
class SendCodeCallback extends ApiObserver<Void> {
    final LoginPresenterImpl presenter;

    SendCodeCallback(LoginPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.disableCodeButton();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        super.onErrorMessage(message);
        presenter.view.startCountdown();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.resetCountdown();
        presenter.view.showToast(e.getMessage());
    }
}
