/*
 * Mutable holder that pairs one cart entry with one bid. Neither setter checks its argument, and
 * each getter returns null until its setter has run.
 */
package com.renvorix.auction.ui.main.auction.data;

public class AuctionSelection {

    private AuctionCartEntity.AuctionCartsBean cartsBean;
    private AuctionBidEntity bid;

    public void setCartsBean(AuctionCartEntity.AuctionCartsBean cartsBean) {
        this.cartsBean = cartsBean;
    }

    public AuctionCartEntity.AuctionCartsBean getCartsBean() {
        return cartsBean;
    }

    public AuctionBidEntity getBid() {
        return bid;
    }

    public void setBid(AuctionBidEntity bid) {
        this.bid = bid;
    }
}
