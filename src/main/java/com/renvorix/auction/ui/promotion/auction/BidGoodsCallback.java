/*
 * Subscriber for loadPage's poll request: each BidGoods it receives goes to publishProducts,
 * replacing the items list, while completion adds nothing.
 */
package com.renvorix.auction.ui.promotion.auction;

import com.renvorix.auction.network.callback.ApiSubscriber;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class BidGoodsCallback extends ApiSubscriber<BidGoods> {
    final AuctionPromotionViewModel viewModel;

    BidGoodsCallback(AuctionPromotionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(BidGoods bidGoods) {
        viewModel.publishProducts(bidGoods);
    }

    @Override
    public void onComplete() {

    }
}
