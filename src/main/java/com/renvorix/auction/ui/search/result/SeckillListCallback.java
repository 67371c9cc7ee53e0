/*
 * Passes each BidGoods reply to the view model's publishResults; completion does nothing, so the
 * list stays as last published.
 */
package com.renvorix.auction.ui.search.result;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class SeckillListCallback extends ApiSubscriber<BidGoods> {
    final SearchResultViewModel viewModel;

    SeckillListCallback(SearchResultViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BidGoods result) {
        viewModel.publishResults(result);
    }

    @Override
    public void onComplete() {
    }
}
