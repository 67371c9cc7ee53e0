/*
 * Holds one seckill goods record for the cart and carries it across Android parcels. Getters and
 * setters read and fill seventeen fields. writeToParcel flattens those fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The two
 * sequences must stay matched one for one, because a Parcel carries no field names, only values in
 * sequence.
 */
package com.renvorix.auction.ui.main.seckill.adapter.type;

import android.os.Parcel;
import android.os.Parcelable;

public class CartSeckillGoods implements Parcelable {

    private int goodsId;
    private String goodsName;
    private double price;
    private int stock;
    private int limitCount;
    private int status;
    private String imageUrl;
    private long beginTime;
    private long endTime;
    private long currentTime;
    private int sortOrder;
    private String goodsNo;
    private String description;
    private String subtitle;
    private long createTime;
    private long updateTime;
    private int quantity;

    /**
     * Leaves every field at its Java default: zero for the numeric fields and null for the five
     * strings.
     */
    public CartSeckillGoods() {
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public int getStatus() {
        return status;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGoodsNo() {
        return goodsNo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public int getStock() {
        return stock;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * Writes the seventeen fields in declaration order and ignores flags. A new field needs a
     * write here and a read at the same position in the Parcel constructor. Otherwise each later
     * value would be read from its neighbour's bytes, so for example goodsName would receive data
     * written for a different field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeDouble(this.price);
        dest.writeInt(this.stock);
        dest.writeInt(this.limitCount);
        dest.writeInt(this.status);
        dest.writeString(this.imageUrl);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeLong(this.currentTime);
        dest.writeInt(this.sortOrder);
        dest.writeString(this.goodsNo);
        dest.writeString(this.description);
        dest.writeString(this.subtitle);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.quantity);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getGoodsId() {
        return goodsId;
    }

    /**
     * Returns 0 because the object holds only primitives and strings, with no file descriptors to
     * declare.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Restores an instance by reading the values back in exactly the order writeToParcel wrote
     * them. Within this package the creator class calls it, and CREATOR is the public way in for
     * everything else.
     */
    protected CartSeckillGoods(Parcel in) {
        this.goodsId = in.readInt();
        this.goodsName = in.readString();
        this.price = in.readDouble();
        this.stock = in.readInt();
        this.limitCount = in.readInt();
        this.status = in.readInt();
        this.imageUrl = in.readString();
        this.beginTime = in.readLong();
        this.endTime = in.readLong();
        this.currentTime = in.readLong();
        this.sortOrder = in.readInt();
        this.goodsNo = in.readString();
        this.description = in.readString();
        this.subtitle = in.readString();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.quantity = in.readInt();
    }

    /**
     * The Android Parcelable mechanism looks up this public static CREATOR field to rebuild single
     * instances and arrays of this class.
     */
    public static final Creator<CartSeckillGoods> CREATOR = new CartSeckillGoodsCreator();

    public void setPrice(double price) {
        this.price = price;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }
}
