/*
 * Passes the home entity from loadHome to the view when it is not null. Errors only go to the base
 * observer, so the screen gets no update for them.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;

class HomeEntityCallback extends ApiObserver<HomeEntityWrapper> {

    final BaseBidPresenter presenter;

    HomeEntityCallback(BaseBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeEntityWrapper bidGoods) {
        super.onSuccess(bidGoods);
        if (bidGoods != null) presenter.view.showHomeEntity(bidGoods);
    }

    /**
     * Only defers to ApiObserver; the view is not told.
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
    }
}
