/*
 * Holds two BidGoods values side by side, one for auction goods and one for promotion goods, with
 * plain getters and setters; both start null until set.
 */
package com.renvorix.auction.ui.main.home.data;

import androidx.annotation.Keep;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

@Keep
public class AuctionWrapper {
    private BidGoods auction;
    private BidGoods promotion;

    public BidGoods getAuction() {
        return auction;
    }

    public BidGoods getPromotion() {
        return promotion;
    }

    public void setAuction(BidGoods auction) {
        this.auction = auction;
    }

    public void setPromotion(BidGoods promotion) {
        this.promotion = promotion;
    }
}
