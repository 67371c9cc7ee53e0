/*
 * Observer for one card photo upload in PersonalRegisterPresenterImpl. isFrontCard decides whether
 * the returned URL goes to showCardPhotoUrl or showAvatarUrl. An expired login shows a toast and
 * sends the user to the login screen.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;

/**
 * 证件照片上传回调
 */
class UploadCallback extends ApiObserver<String> {
    final PersonalRegisterPresenterImpl holder;
    final boolean isFrontCard;

    UploadCallback(PersonalRegisterPresenterImpl holder, boolean isFrontCard) {
        this.holder = holder;
        this.isFrontCard = isFrontCard;
    }

    @Override
    protected void onErrorMessage(@androidx.annotation.Nullable String message) {
        super.onErrorMessage(message);
    }

    @Override
    public void onSuccess(String s) {
        super.onSuccess(s);

        if (isFrontCard) {
            holder.view.showCardPhotoUrl(s);
        } else {
            holder.view.showAvatarUrl(s);
        }
        // showUploadEnded is called on both the success and the error path.
        holder.view.showUploadEnded();
    }

    /**
     * Does not call super; only the toast and the navigation run.
     */
    @Override
    protected void onLoginExpired() {
        holder.view.showToast("请重新登录");
        holder.view.navigateToLogin();
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        holder.view.showUploadEnded();
        holder.view.showToast(e.getMessage());
    }
}
