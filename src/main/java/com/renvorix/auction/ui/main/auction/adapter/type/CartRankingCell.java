/*
 * Plain holder for one bid entry in a ranking, with its rank, time, price and bidder, set and read
 * through unchecked getters and setters. CartMoreRanking keeps a list of these and shows the first
 * five unless it is expanded.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import androidx.annotation.Keep;

@Keep
public class CartRankingCell {

    //排名
    private int mRanking;
    //出价时间
    private long mTime;
    //出价价格
    private double mBids;
    //出价者
    private String mBidder;

    public String getBidder() {
        return mBidder;
    }

    public double getBids() {
        return mBids;
    }

    public int getRanking() {
        return mRanking;
    }

    public long getTime() {
        return mTime;
    }

    public void setBidder(String bidder) {
        mBidder = bidder;
    }

    public void setBids(double bids) {
        mBids = bids;
    }

    public void setRanking(int ranking) {
        mRanking = ranking;
    }

    public void setTime(long time) {
        mTime = time;
    }
}
