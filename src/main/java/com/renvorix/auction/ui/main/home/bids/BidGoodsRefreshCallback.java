/*
 * Loads bid goods for an item list presenter. Each row gets the server time read from spikeUseCase
 * and the arrival time, then the whole list goes to the view's addItems.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.List;

class BidGoodsRefreshCallback extends ApiObserver<BidGoods> {

    final HomePresenter presenter;

    BidGoodsRefreshCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BidGoods bidGoods) {
        super.onSuccess(bidGoods);
        presenter.serverTimestamp = presenter.spikeUseCase.getServerTime();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        List<BidGoods.Item> items = bidGoods.getProducts();
        // No products means the empty state, and the refresh indicator stops in both branches.
        if (items == null || items.size() <= 0) {
            presenter.view.stopRefresh();
            presenter.view.showEmpty();
        } else {
            // Rows are stamped here directly rather than through addBidItems.
            for (BidGoods.Item item : items) {
                item.setServerTimestamp(
                        presenter.serverTimestamp);
                item.setResponseElapsedRealtime(
                        presenter.responseElapsedRealtime);
            }
            presenter.view.addItems(items);
            presenter.view.stopRefresh();
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        presenter.view.showError(e.getMessage());
        presenter.view.stopRefresh();
        // Both the refresh and load-more indicators stop on error.
        presenter.view.stopLoadMore();
    }
}
