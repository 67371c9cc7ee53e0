/*
 * Takes one page of bid goods from HomePresenter.loadBidGoods. It stamps every item with one
 * server timestamp and one boot-clock reading, then hands the list to the view.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.List;

class BidGoodsCallback extends ApiSubscriber<BidGoods> {
    final HomePresenter presenter;

    BidGoodsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BidGoods response) {
        //刷新服务时间戳
        presenter.serverTimestamp = presenter.homeUseCase.getTimestamp();
        //刷新手机开机时间戳
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        List<BidGoods.Item> items = response.getProducts();
        if (items != null && items.size() > 0) {
            for (BidGoods.Item item : items) {
                // All items share one pair. For example, if responseElapsedRealtime is 5000 and
                // elapsedRealtime later reads 8000, then 3000 ms have passed since serverTimestamp
                // was taken.
                item.setServerTimestamp(presenter.serverTimestamp);
                item.setResponseElapsedRealtime(presenter.responseElapsedRealtime);
            }
        }
        // A null or empty product list leaves the view as it was.
        if (items != null && items.size() > 0) {
            presenter.view.showBidGoods(items);
        }
    }

    @Override
    public void onComplete() {
    }
}
