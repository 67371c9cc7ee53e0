/*
 * Holds one element of the list returned by AuctionApi.getAuctionBidsByCarIds: counts and prices,
 * plus the individual bids, each in a nested AuctionBidsBean. Both types only hold values, and
 * their getters and setters read and write fields directly with no checks. @Keep stops code
 * shrinking from removing or renaming them or their members.
 */
package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AuctionBidEntity {

    /**
     * Null until set, so callers must check it before iterating. setAuctionBids stores the given
     * list itself, so later changes to that list show through the getter.
     */
    private List<AuctionBidsBean> auctionBids;
    private int auctionCount;
    private int auctionStatus;
    private long curentDate;
    /**
     * Held as long, the same type as AuctionCartsBean.getId() and the carId parameters of
     * AuctionApi, so comparing or passing them needs no cast.
     */
    private long id;
    /**
     * Prices here are double, while AuctionApi.addAuctionBid takes an int bidPrice. Converting
     * with a plain (int) cast drops the fraction, so 99.9 becomes 99.
     */
    private double minBidPrice;
    private double myBidPrice;
    private double secondBidPrice;

    public List<AuctionBidsBean> getAuctionBids() {
        return auctionBids;
    }

    public int getAuctionCount() {
        return auctionCount;
    }

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public long getCurentDate() {
        return curentDate;
    }

    public long getId() {
        return id;
    }

    public double getMinBidPrice() {
        return minBidPrice;
    }

    public double getMyBidPrice() {
        return myBidPrice;
    }

    public double getSecondBidPrice() {
        return secondBidPrice;
    }

    public void setAuctionBids(List<AuctionBidsBean> auctionBids) {
        this.auctionBids = auctionBids;
    }

    public void setAuctionCount(int auctionCount) {
        this.auctionCount = auctionCount;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public void setCurentDate(long curentDate) {
        this.curentDate = curentDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMinBidPrice(double minBidPrice) {
        this.minBidPrice = minBidPrice;
    }

    public void setMyBidPrice(double myBidPrice) {
        this.myBidPrice = myBidPrice;
    }

    public void setSecondBidPrice(double secondBidPrice) {
        this.secondBidPrice = secondBidPrice;
    }

    /**
     * One bid in auctionBids. Its carId and id are int, unlike the outer long id. An int widens to
     * long with no change in value, but it cannot hold values above 2,147,483,647.
     */
    @Keep
    public static class AuctionBidsBean {

        private double bidPrice;
        private int carId;
        private long createTime;
        private int id;
        private String nickName;
        private int prodNum;
        private int sendNotice;
        private int status;
        private long updateTime;
        /**
         * nickName and userPhone are Strings that read null when never set; nothing here checks or
         * formats them.
         */
        private String userPhone;
        /**
         * Read through isAreWinBid, and false when absent, since boolean fields default to false.
         */
        private boolean areWinBid;

        public double getBidPrice() {
            return bidPrice;
        }

        public int getCarId() {
            return carId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public int getProdNum() {
            return prodNum;
        }

        public int getSendNotice() {
            return sendNotice;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public boolean isAreWinBid() {
            return areWinBid;
        }

        public void setAreWinBid(boolean areWinBid) {
            this.areWinBid = areWinBid;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setProdNum(int prodNum) {
            this.prodNum = prodNum;
        }

        public void setSendNotice(int sendNotice) {
            this.sendNotice = sendNotice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
