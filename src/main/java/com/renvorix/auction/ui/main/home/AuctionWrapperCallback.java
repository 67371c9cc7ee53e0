/*
 * Stream subscriber that hands each AuctionWrapper it receives to the view model's
 * appendAuctionWrapper. Errors go only to the base class handler, and completion does nothing, so
 * no load state is set here.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.data.AuctionWrapper;

class AuctionWrapperCallback extends ApiSubscriber<AuctionWrapper> {
    final HomeViewModel presenter;

    AuctionWrapperCallback(HomeViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(AuctionWrapper data) {
        presenter.appendAuctionWrapper(data);

    }

    @Override
    public void onApiError(ApiException error) {
        super.onApiError(error);

    }

    @Override
    public void onComplete() {

    }
}
