/*
 * Observer for the personal registration request. It toggles the view's loading indicator and
 * shows toasts, and on the paths below it either finishes the page or sends the user to login.
 */
package com.renvorix.auction.ui.account;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

class PersonalRegisterCallback extends ApiObserver<Void> {
    final PersonalRegisterPresenterImpl presenter;

    PersonalRegisterCallback(PersonalRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading is shown before any result arrives. Each handler below hides it again.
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
        super.onErrorMessage(message);
        // Finishes the page, hides loading, then shows a fixed toast text. The message argument is
        // not displayed.
        presenter.view.finishPage();
        presenter.view.hideLoading();
        presenter.view.showToast("上传资料成功");
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // Shows the exception's message before hiding loading.
        presenter.view.showToast(e.getMessage());
        presenter.view.hideLoading();
    }

}
