/*
 * Observes the feedback submission for AnnouncementPresenterImpl. The response has no body, and
 * error messages are left to ApiObserver's handling through the super call.
 */
package com.renvorix.auction.ui.main;

import androidx.annotation.Nullable;

import com.renvorix.auction.network.callback.ApiObserver;

/**
 * 反馈提交回调
 */

class FeedbackCallback extends ApiObserver<Void> {

    final AnnouncementPresenterImpl presenter;

    FeedbackCallback(AnnouncementPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onErrorMessage(@Nullable String errorMessage) {
        super.onErrorMessage(errorMessage);
    }
}
