/*
 * Handles one page of bid goods from requestBidGoods. Page 1 replaces the rows and ids, and later
 * pages append to them. pageNum moves on only after a non-empty page.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class BidGoodsPageCallback extends ApiObserver<BidGoods> {

    final BaseBidPresenter presenter;

    BidGoodsPageCallback(BaseBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BidGoods bidGoods) {
        super.onSuccess(bidGoods);
        // Both times are stored before addBidItems, so every new row is stamped with them.
        presenter.serverTimestamp = presenter.bidGoodsUseCase.getServerTime();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        // Example: with pageNum 1 and 30 products, rows and ids are cleared, pageNum becomes 2,
        // and showItems then gets 2. An empty page 1 shows the empty state instead and pageNum
        // stays 1.
        if (presenter.pageNum == 1) {
            presenter.items.clear();
            presenter.bidIds.clear();
            if (bidGoods == null || bidGoods.getProducts() == null
                    || bidGoods.getProducts().size() <= 0) {
                presenter.view.stopRefresh();
                presenter.view.showEmpty();
            } else {
                presenter.pageNum++;
                presenter.addBidItems(bidGoods.getProducts(), false);
                presenter.view.stopRefresh();
            }
        } else {
            if (bidGoods == null || bidGoods.getProducts() == null
                    || bidGoods.getProducts().size() <= 0) {
                presenter.view.onLoadMoreEnd();
            } else {
                presenter.addBidItems(bidGoods.getProducts(), false);
                presenter.view.onLoadMoreEnd();
                presenter.pageNum++;
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        // An error on any page shows the message and the error placeholder.
        super.onApiError(e);
        presenter.view.showError(e.getMessage());
        presenter.view.stopRefresh();
        presenter.view.showErrorPlaceholder();
    }
}
