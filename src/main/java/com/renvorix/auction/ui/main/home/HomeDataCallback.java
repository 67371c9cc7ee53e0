/*
 * Stream subscriber that passes each SpikesGroup it receives to the view model's
 * appendAuctionResult. Errors are left to the base class handler, and completion does nothing, so
 * no load state changes here.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.data.SpikesGroup;

class HomeDataCallback extends ApiSubscriber<SpikesGroup> {
    final HomeViewModel presenter;

    HomeDataCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(SpikesGroup data) {
        presenter.appendAuctionResult(data);
    }

    @Override
    public void onApiError(ApiException error) {
        super.onApiError(error);

    }

    @Override
    public void onComplete() {

    }
}
