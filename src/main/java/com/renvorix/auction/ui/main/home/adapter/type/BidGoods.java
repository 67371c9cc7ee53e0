/*
 * Models a page of bid goods: a total count, a page-level auction status and a list of Item
 * entries. Each Item nests one Product with its catalogue and auction-time fields and one ProImage
 * for its picture, next to its own prices, bid count and timestamps. Every member is a plain
 * stored value behind a getter and setter, so nothing is computed, validated or copied. Callers
 * reach product data through Item.getProduct and Item.getProdImage and must expect null, since no
 * object field is initialized.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BidGoods  {
    /**
     * Starts at 0 and is stored apart from products, so it need not match products.size(). For
     * example, a page could report 40 while holding 10 entries.
     */
    private int total;
    /**
     * Page-level status kept separately from Item.auctionStatus. Setting one never changes the
     * other.
     */
    private int auctionStatus;

    public int getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(int auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    /**
     * Declared after the accessors but part of the outer class. It holds Item entries, not
     * Product, so each Product is one level down through Item.getProduct. It is null until
     * setProducts is called.
     */
    private List<Item> products;

    @Keep
    public static class Product {
        /**
         * Ids and time values here are longs. No field is checked, so a zero id or zero time is
         * indistinguishable from one that was never set.
         */
        private String brand;
        private long brandId;
        private String countGroup;
        private long createTime;
        /**
         * Paired with startAuctionTime. Both are stored raw, with no check that the end comes
         * after the start.
         */
        private long endAuctionTime;
        private long id;
        /**
         * The list reference is stored and returned as given, so a caller that mutates it also
         * changes what this Product reports.
         */
        private List<String> labelIdList;
        private String level;
        /**
         * Held as a String while startPrice and unitPrice are doubles. Any arithmetic needs
         * parsing first, and a null or non-numeric value is the caller's to handle.
         */
        private String minAddPrice;
        private int minAuctionNum;
        private String name;
        private String serise;
        private long seriseId;
        private long startAuctionTime;
        /**
         * Prices are doubles, so sums carry binary rounding. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, which matters when comparing a price for equality.
         */
        private double startPrice;
        /**
         * No range is enforced: setStatus and setStock accept any int, including negatives.
         */
        private int status;
        private int stock;
        private String unit;
        private double unitPrice;
        private long updateTime;
        private long warehouseId;

        public String getBrand() {
            return brand;
        }

        public long getBrandId() {
            return brandId;
        }

        public String getCountGroup() {
            return countGroup;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getEndAuctionTime() {
            return endAuctionTime;
        }

        public long getId() {
            return id;
        }

        public List<String> getLabelIdList() {
            return labelIdList;
        }

        public String getLevel() {
            return level;
        }

        public String getMinAddPrice() {
            return minAddPrice;
        }

        public int getMinAuctionNum() {
            return minAuctionNum;
        }

        public String getName() {
            return name;
        }

        public String getSerise() {
            return serise;
        }

        public long getSeriseId() {
            return seriseId;
        }

        public long getStartAuctionTime() {
            return startAuctionTime;
        }

        public double getStartPrice() {
            return startPrice;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public String getUnit() {
            return unit;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setBrandId(long brandId) {
            this.brandId = brandId;
        }

        public void setCountGroup(String countGroup) {
            this.countGroup = countGroup;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setEndAuctionTime(long endAuctionTime) {
            this.endAuctionTime = endAuctionTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setLabelIdList(List<String> labelIdList) {
            this.labelIdList = labelIdList;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setMinAddPrice(String minAddPrice) {
            this.minAddPrice = minAddPrice;
        }

        public void setMinAuctionNum(int minAuctionNum) {
            this.minAuctionNum = minAuctionNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSerise(String serise) {
            this.serise = serise;
        }

        public void setSeriseId(long seriseId) {
            this.seriseId = seriseId;
        }

        public void setStartAuctionTime(long startAuctionTime) {
            this.startAuctionTime = startAuctionTime;
        }

        public void setStartPrice(double startPrice) {
            this.startPrice = startPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }
    }

    @Keep
    public static class ProImage {
        /**
         * Image record for one product. prodId is a long like Product.id. sort is only stored, and
         * this class never orders anything by it.
         */
        private long createTime;
        private long id;
        private int imageType;
        private String imageUrl;
        private long prodId;
        private int sort;
        private int status;
        private long updateTime;

        public long getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public int getImageType() {
            return imageType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public long getProdId() {
            return prodId;
        }

        public int getSort() {
            return sort;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setProdId(long prodId) {
            this.prodId = prodId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }
    }

    /**
     * One list entry. It combines auction data with two timestamp fields, mServerTimestamp and
     * mResponseElapsedRealtime, whose accessors drop the m prefix.
     */
    @Keep
    public static class Item {
        /**
         * A String rather than a list, so any structure inside it must be parsed by the caller.
         */
        private String auctionBids;
        private int auctionStatus;
        private int bidNum;
        private String brandName;
        private String categoryName;
        /**
         * Stored independently of mServerTimestamp. Setting one never updates the other.
         */
        private long curSerTime;
        private String prodDescribe;
        private String prodProperties;
        private String seriesName;
        private String spuChild;
        /**
         * product and prodImage start null and change only through their setters. Calling
         * getProduct().getName() on an Item without a Product throws NullPointerException.
         */
        private Product product;
        private ProImage prodImage;
        /**
         * Defaults to false. Its getter is isAreJoinPai, following the boolean is-prefix
         * convention, so accessor-based mapping names the property areJoinPai.
         */
        private boolean areJoinPai;
        /**
         * These four prices are doubles that default to 0.0. A price of 0.0 therefore cannot be
         * told apart from one that was never set.
         */
        private double dealPrice;
        private double secondBidPrice;
        private double singlePrice;
        private double unitSecondBidPrice;
        /**
         * The m-prefixed fields map to the accessor names responseElapsedRealtime and
         * serverTimestamp. Field-based and accessor-based mapping see different names for them.
         */
        private long mResponseElapsedRealtime;
        private long mServerTimestamp;

        public String getAuctionBids() {
            return auctionBids;
        }

        public int getAuctionStatus() {
            return auctionStatus;
        }

        public int getBidNum() {
            return bidNum;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public long getCurSerTime() {
            return curSerTime;
        }

        public double getDealPrice() {
            return dealPrice;
        }

        public String getProdDescribe() {
            return prodDescribe;
        }

        public ProImage getProdImage() {
            return prodImage;
        }

        public String getProdProperties() {
            return prodProperties;
        }

        public Product getProduct() {
            return product;
        }

        public long getResponseElapsedRealtime() {
            return mResponseElapsedRealtime;
        }

        public double getSecondBidPrice() {
            return secondBidPrice;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public long getServerTimestamp() {
            return mServerTimestamp;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public String getSpuChild() {
            return spuChild;
        }

        public double getUnitSecondBidPrice() {
            return unitSecondBidPrice;
        }

        public boolean isAreJoinPai() {
            return areJoinPai;
        }

        public void setAreJoinPai(boolean areJoinPai) {
            this.areJoinPai = areJoinPai;
        }

        public void setAuctionBids(String auctionBids) {
            this.auctionBids = auctionBids;
        }

        public void setAuctionStatus(int auctionStatus) {
            this.auctionStatus = auctionStatus;
        }

        public void setBidNum(int bidNum) {
            this.bidNum = bidNum;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCurSerTime(long curSerTime) {
            this.curSerTime = curSerTime;
        }

        public void setDealPrice(double dealPrice) {
            this.dealPrice = dealPrice;
        }

        public void setProdDescribe(String prodDescribe) {
            this.prodDescribe = prodDescribe;
        }

        public void setProdImage(ProImage prodImage) {
            this.prodImage = prodImage;
        }

        public void setProdProperties(String prodProperties) {
            this.prodProperties = prodProperties;
        }

        public void setProduct(Product product) {
            this.product = product;
        }

        /**
         * The parameter shares the field's name, so this. is needed to assign the field rather
         * than the parameter to itself.
         */
        public void setResponseElapsedRealtime(long mResponseElapsedRealtime) {
            this.mResponseElapsedRealtime = mResponseElapsedRealtime;
        }

        public void setSecondBidPrice(double secondBidPrice) {
            this.secondBidPrice = secondBidPrice;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setServerTimestamp(long mServerTimestamp) {
            this.mServerTimestamp = mServerTimestamp;
        }

        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public void setSpuChild(String spuChild) {
            this.spuChild = spuChild;
        }

        public void setUnitSecondBidPrice(double unitSecondBidPrice) {
            this.unitSecondBidPrice = unitSecondBidPrice;
        }
    }

    /**
     * Returns the stored count unchanged. It is not derived from products.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Returns the same list reference that was stored, not a copy, so changes by the caller show
     * through here.
     */
    public List<Item> getProducts() {
        return products;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Stores the reference as given. Passing null makes getProducts return null.
     */
    public void setProducts(List<Item> products) {
        this.products = products;
    }
}
