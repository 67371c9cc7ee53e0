/*
 * Receives each bid poll result for the batch saved by batchSubmit. It records timing on the
 * presenter and then rebuilds the list, keeping expand states from the items it was created with.
 */
package com.renvorix.auction.ui.main.auction;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;

import me.drakeet.multitype.Items;

import java.util.List;

class BidListCallback extends ApiSubscriber<List<AuctionBidEntity>>{
    final AuctionCartPresenter presenter;
    final Items cartItems;
    BidListCallback(AuctionCartPresenter presenter, Items cartItems) {
        this.presenter = presenter;
        this.cartItems = cartItems;
    }

    @Override
    protected void onLoginExpired() {
        super.onLoginExpired();
        presenter.view.showMessage("请重新登录");
        presenter.view.showLoading();
    }

    /**
     * The timestamp and elapsed realtime must be set before refreshBids runs, because addGoodsItem
     * copies both values into each rebuilt goods item.
     */
    @Override
    public void onNext(List<AuctionBidEntity> response) {
        presenter.serverTime = presenter.bidListUseCase.getTimestamp();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        presenter.refreshBids(response, cartItems);
    }

    /**
     * Completion of the stream needs no handling here.
     */
    @Override
    public void onComplete() {

    }
}
