/*
 * On a successful like-state query whose status equals 1, clears the view model's events value. A
 * null body or any other status leaves events as it is, and errors go to the base class.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.ui.main.data.UserLikeStateEntity;

class LikeStateCallback extends ApiObserver<UserLikeStateEntity> {
    final HomeViewModel presenter;

    LikeStateCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(UserLikeStateEntity data) {
        super.onSuccess(data);
        if (null != data && data.getStatus() == 1) {
            presenter.events.clearValue();
        }
    }
}
