/*
 * Pairs the banner item list with one BidGoods page, so both can be passed together as a single
 * object. Each setter stores its reference as given, and either part may be null.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class HomeEntityWrapper {
    private List<BannersEnty.Item> mListBanner;
    private BidGoods mBidGoods;

    public List<BannersEnty.Item> getListBanner() {
        return mListBanner;
    }

    public void setListBanner(List<BannersEnty.Item> mListBanner) {
        this.mListBanner = mListBanner;
    }

    public BidGoods getBidGoods() {
        return mBidGoods;
    }

    public void setBidGoods(BidGoods mBidGoods) {
        this.mBidGoods = mBidGoods;
    }
}
