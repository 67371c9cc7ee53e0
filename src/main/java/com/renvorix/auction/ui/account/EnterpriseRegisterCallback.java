/*
 * Observer for the enterprise registration request. It drives the view's loading indicator, toasts
 * and navigation.
 */
package com.renvorix.auction.ui.account;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

class EnterpriseRegisterCallback extends ApiObserver<Void> {
    final EnterpriseRegisterPresenterImpl presenter;

    EnterpriseRegisterCallback(EnterpriseRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading is shown before the request result arrives, and each handler below hides it
        // again.
        presenter.view.showLoading();
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.view.hideLoading();
        presenter.view.showToast("请登录");
        presenter.view.navigateToLogin();
    }

    @Override
    protected void onErrorMessage(@Nullable String message) {
        // Hides loading, shows a fixed toast text rather than the message argument, then finishes
        // the page.
        super.onErrorMessage(message);
        presenter.view.hideLoading();
        presenter.view.showToast("上传资料成功");
        presenter.view.finishPage();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // Shows the exception's message first, then hides loading.
        presenter.view.showToast(e.getMessage());
        presenter.view.hideLoading();
    }
}
