/*
 * Takes the loaded like state for LikePresenter.loadLikeState and passes its status to the view as
 * the page type.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.ui.main.data.UserLikeStateEntity;

class LikeStateCallback extends ApiObserver<UserLikeStateEntity> {
    final LikePresenter presenter;
    LikeStateCallback(LikePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserLikeStateEntity entity) {
        super.onSuccess(entity);
        // A null entity leaves the view unchanged.
        if (entity != null) {
            presenter.view.showPage(entity.getStatus());
        }
    }
}
