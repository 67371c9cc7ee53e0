/*
 * Observer for the license file upload. It reports the returned URL or the error to the enterprise
 * register view.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

class EnterpriseUploadCallback extends ApiObserver<String> {
    final EnterpriseRegisterPresenterImpl presenter;

    EnterpriseUploadCallback(EnterpriseRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // Ends the upload state first, then shows the exception's message.
        presenter.view.showUploadEnded();
        presenter.view.showToast(e.getMessage());
    }

    /**
     * The returned string goes to showLicenseUrl before showUploadEnded runs.
     */
    @Override
    public void onSuccess(String avatarUrl) {
        super.onSuccess(avatarUrl);
        presenter.view.showLicenseUrl(avatarUrl);
        presenter.view.showUploadEnded();
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        // Shows a fixed toast and opens the login screen.
        presenter.view.showToast("请重新登录");
        presenter.view.navigateToLogin();
    }
}
