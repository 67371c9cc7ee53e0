/*
 * Receives polled bid item updates from refreshBids and replaces the whole row list with each
 * non-empty batch.
 */
package com.renvorix.auction.ui.main.home.bids;

import android.os.SystemClock;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import java.util.List;

class BidItemsCallback extends ApiSubscriber<List<BidGoods.Item>> {

    final BaseBidPresenter presenter;

    BidItemsCallback(BaseBidPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<BidGoods.Item> bids) {
        // Both times are stored before addBidItems, so each refreshed row is stamped with them.
        presenter.serverTimestamp = presenter.bidItemsUseCase.getServerTime();
        presenter.responseElapsedRealtime = SystemClock.elapsedRealtime();
        // A null or empty batch leaves the current rows in place. A non-empty one clears first, so
        // rows missing from the batch disappear.
        if (bids != null && bids.size() > 0) {
            presenter.items.clear();
            // Passing true keeps bidIds and showItemIds untouched.
            presenter.addBidItems(bids, true);
        }
    }

    @Override
    public void onStart() {

    }

    /**
     * The polling stream does not complete on its own; nothing to do when it does.
     */
    @Override
    public void onComplete() {
    }
}
