/*
 * Forwards promotion-item callbacks to the fragment: an item click opens that item's product by
 * id, and the end-of-show callback opens the notifications screen.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.adapter.binder.AuctionPromotionItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

class AuctionPromotionListener implements AuctionPromotionItemViewBinder.PromotionCallback {
    final MainFragment fragment;

    AuctionPromotionListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BidGoods.Item item) {
        fragment.openProduct(item.getProduct().getId());
    }

    @Override
    public void onShowEnded() {
        fragment.openNotifications();
    }
}
