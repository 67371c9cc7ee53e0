/*
 * Parcelable holder for one auction item as shown in a cart list: prices, counts, status, labels,
 * start and end times, and server timing values recorded when a response arrived. Callers fill it
 * through the no-argument constructor and the setters. Android flattens it with writeToParcel and
 * rebuilds it through CREATOR, which passes the parcel to the protected reading constructor. That
 * constructor and writeToParcel must stay in lockstep, because a parcel carries values by
 * position, not by name.
 */
package com.renvorix.auction.ui.main.auction.adapter.type;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CartGoods implements Parcelable {

    //出价次数
    private int mBidCount;
    //拍卖常品展示的封面图URL
    private String mGoodsUrl;
    //拍卖常品ID
    private long mId;
    //拍卖 ID
    private long mProdId;
    //拍卖标题
    private String mAuctionTitle;
    //总金额
    private double mTotalPrice;
    //总件数
    private int mTotalCount;
    //展示第二名的价格
    private double mSecondPrice;
    //我的出价
    private double mMyBids;
    //状态
    private String mStatus;
    //标签
    private List<Integer> mLabels;
    //竞拍开始时间
    private long mAuctionStartTime;
    //竞拍结束时间
    private long mAuctionEndTime;
    //最低出价
    private double mMinBidPrice;
    //单位
    private String mUnit;
    //拍卖状态
    private int mAuctionStatus;
    //服务器时间
    private long mServerTime;
    //服务器时间戳
    private long mServerTimestamp;
    //接受移动服务器响应时系统时间（开机时间）
    private long mResponseElapsedRealtime;
    //等级
    private String level;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, which is not the order
     * the fields are declared in; for example, mBidCount is read after the labels. Any field that
     * is added, removed or moved must change in both methods the same way, or values shift.
     * Swapping the two doubles mTotalPrice and mSecondPrice would silently exchange the prices,
     * and a type mismatch misaligns every read that follows.
     */
    protected CartGoods(Parcel in) {
        mId = in.readLong();
        mAuctionTitle = in.readString();
        mTotalPrice = in.readDouble();
        mTotalCount = in.readInt();
        mSecondPrice = in.readDouble();
        mMyBids = in.readDouble();
        mStatus = in.readString();
        mGoodsUrl = in.readString();
        mAuctionStartTime = in.readLong();
        mAuctionEndTime = in.readLong();
        mServerTime = in.readLong();
        mMinBidPrice = in.readDouble();
        mAuctionStatus = in.readInt();
        mProdId = in.readLong();
        // readList appends into the list it is given rather than returning one, so a fresh list
        // must exist first. The Integer class loader lets it resolve the boxed elements that
        // writeList wrote.
        mLabels = new ArrayList<>();
        in.readList(mLabels, Integer.class.getClassLoader());
        mBidCount = in.readInt();
        mServerTimestamp = in.readLong();
        mResponseElapsedRealtime = in.readLong();
        mUnit = in.readString();
        level = in.readString();
    }

    /**
     * 创建当前 CartGoods
     */
    public CartGoods() {
    }

    public long getAuctionEndTime() {
        return mAuctionEndTime;
    }

    public long getAuctionStartTime() {
        return mAuctionStartTime;
    }

    public int getAuctionStatus() {
        return mAuctionStatus;
    }

    public String getAuctionTitle() {
        return mAuctionTitle;
    }

    public int getBidCount() {
        return mBidCount;
    }

    public String getGoodsUrl() {
        return mGoodsUrl;
    }

    public long getId() {
        return mId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object and in anything it later writes to a parcel.
     */
    public List<Integer> getLabels() {
        return mLabels;
    }

    public double getMinBidPrice() {
        return mMinBidPrice;
    }

    public double getMyBids() {
        return mMyBids;
    }

    public long getProdId() {
        return mProdId;
    }

    public long getResponseElapsedRealtime() {
        return mResponseElapsedRealtime;
    }

    public double getSecondPrice() {
        return mSecondPrice;
    }

    public long getServerTime() {
        return mServerTime;
    }

    public long getServerTimestamp() {
        return mServerTimestamp;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public double getTotalPrice() {
        return mTotalPrice;
    }

    public String getUnit() {
        return mUnit;
    }

    public void setAuctionEndTime(long auctionEndTime) {
        mAuctionEndTime = auctionEndTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        mAuctionStartTime = auctionStartTime;
    }

    public void setAuctionStatus(int auctionStatus) {
        mAuctionStatus = auctionStatus;
    }

    public void setAuctionTitle(String auctionTitle) {
        mAuctionTitle = auctionTitle;
    }

    public void setBidCount(int bidCount) {
        mBidCount = bidCount;
    }

    public void setGoodsUrl(String goodsUrl) {
        mGoodsUrl = goodsUrl;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setLabels(List<Integer> labels) {
        mLabels = labels;
    }

    public void setMinBidPrice(double minBidPrice) {
        mMinBidPrice = minBidPrice;
    }

    public void setMyBids(double myBids) {
        mMyBids = myBids;
    }

    public void setProdId(long prodId) {
        mProdId = prodId;
    }

    public void setResponseElapsedRealtime(long responseElapsedRealtime) {
        mResponseElapsedRealtime = responseElapsedRealtime;
    }

    public void setSecondPrice(double secondPrice) {
        mSecondPrice = secondPrice;
    }

    public void setServerTime(long serverTime) {
        mServerTime = serverTime;
    }

    public void setServerTimestamp(long serverTimestamp) {
        mServerTimestamp = serverTimestamp;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public void setTotalPrice(double totalPrice) {
        mTotalPrice = totalPrice;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Android looks up this static field by name when unparcelling; it delegates to
     * CartGoodsCreator, which calls the reading constructor.
     */
    public static final Creator<CartGoods> CREATOR = new CartGoodsCreator();

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    @Override
    public int describeContents() {
        // Zero means none of the written values is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back,
        // so change both together.
        dest.writeLong(mId);
        dest.writeString(mAuctionTitle);
        dest.writeDouble(mTotalPrice);
        dest.writeInt(mTotalCount);
        dest.writeDouble(mSecondPrice);
        dest.writeDouble(mMyBids);
        dest.writeString(mStatus);
        dest.writeString(mGoodsUrl);
        dest.writeLong(mAuctionStartTime);
        dest.writeLong(mAuctionEndTime);
        dest.writeLong(mServerTime);
        dest.writeDouble(mMinBidPrice);
        dest.writeInt(mAuctionStatus);
        dest.writeLong(mProdId);
        // writeList tags each Integer with its type, so readList on the other side can rebuild the
        // elements.
        dest.writeList(mLabels);
        dest.writeInt(mBidCount);
        dest.writeLong(mServerTimestamp);
        dest.writeLong(mResponseElapsedRealtime);
        dest.writeString(mUnit);
        dest.writeString(level);
    }
}
