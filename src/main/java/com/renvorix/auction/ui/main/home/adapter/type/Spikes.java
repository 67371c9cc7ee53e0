/*
 * Models a page of flash-sale products: a total count and a list of SecKillProductsBean entries.
 * Each entry holds sale window times, stock and purchase limits, a price, a list of images, and
 * two timestamp fields. Everything is a plain stored value behind getters and setters, with no
 * validation, copying or computed fields. Object fields start null and numbers start at zero.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Spikes {


    /**
     * Ids here are ints, while BidGoods uses long ids. A value wider than an int cannot be held
     * without overflow.
     */
    @Keep
    public static class SecKillProductsBean {
        private String brandName;
        /**
         * buyLimit and userBuyLimit are stored side by side. Nothing here checks one against the
         * other or against stock.
         */
        private int buyLimit;
        private String categoryName;
        /**
         * endSeckillTime and startSeckillTime are longs. Their order is not checked, so an end
         * earlier than the start is stored as given.
         */
        private long endSeckillTime;
        private int id;
        /**
         * joinSeckill, result, status and tabType are int codes. No range is enforced, and each
         * defaults to 0.
         */
        private int joinSeckill;
        private String level;
        private String name;
        /**
         * restStock is kept separately from stock, so it is never recomputed when stock changes.
         * For example, stock 100 and restStock 30 both stay as set.
         */
        private int restStock;
        private int result;
        private String seriesName;
        /**
         * A double price, so decimal values carry binary rounding when summed or compared.
         */
        private double singlePrice;
        private String spuChild;
        private long startSeckillTime;
        private int status;
        private int stock;
        private int tabType;
        private long useTime;
        private int userBuyLimit;
        /**
         * Null until setProductImages runs. The getter returns that same reference, so callers
         * must check for null before iterating.
         */
        private List<ProductImagesBean> productImages;

        /**
         * The m-prefixed fields map to the accessor names serverTimestamp and
         * responseElapsedRealtime. Field-based and accessor-based mapping see different names for
         * them.
         */
        private long mServerTimestamp;
        private long mResponseElapsedRealtime;

        public long getResponseElapsedRealtime() {
            return mResponseElapsedRealtime;
        }

        /**
         * The parameter shares the field's name, so this. is needed to assign the field.
         */
        public void setResponseElapsedRealtime(long mResponseElapsedRealtime) {
            this.mResponseElapsedRealtime = mResponseElapsedRealtime;
        }

        public long getServerTimestamp() {
            return mServerTimestamp;
        }

        public void setServerTimestamp(long mServerTimestamp) {
            this.mServerTimestamp = mServerTimestamp;
        }


        public String getBrandName() {
            return brandName;
        }

        public int getBuyLimit() {
            return buyLimit;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public long getEndSeckillTime() {
            return endSeckillTime;
        }

        public int getId() {
            return id;
        }

        public int getJoinSeckill() {
            return joinSeckill;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public int getRestStock() {
            return restStock;
        }

        public int getResult() {
            return result;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public String getSpuChild() {
            return spuChild;
        }

        public long getStartSeckillTime() {
            return startSeckillTime;
        }

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public int getTabType() {
            return tabType;
        }

        public long getUseTime() {
            return useTime;
        }

        public int getUserBuyLimit() {
            return userBuyLimit;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setBuyLimit(int buyLimit) {
            this.buyLimit = buyLimit;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setEndSeckillTime(long endSeckillTime) {
            this.endSeckillTime = endSeckillTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJoinSeckill(int joinSeckill) {
            this.joinSeckill = joinSeckill;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRestStock(int restStock) {
            this.restStock = restStock;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public void setSpuChild(String spuChild) {
            this.spuChild = spuChild;
        }

        public void setStartSeckillTime(long startSeckillTime) {
            this.startSeckillTime = startSeckillTime;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public void setTabType(int tabType) {
            this.tabType = tabType;
        }

        public void setUseTime(long useTime) {
            this.useTime = useTime;
        }

        public void setUserBuyLimit(int userBuyLimit) {
            this.userBuyLimit = userBuyLimit;
        }

        /**
         * Nested inside SecKillProductsBean, so it is referenced as
         * Spikes.SecKillProductsBean.ProductImagesBean. It holds only an int id and a url string.
         */
        @Keep
        public static class ProductImagesBean {
            private int id;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }
    }

    /**
     * Starts at 0 and is stored apart from secKillProducts, so it need not equal the list's size.
     */
    private int total;
    private List<SecKillProductsBean> secKillProducts;

    /**
     * Returns the stored reference, not a copy.
     */
    public List<SecKillProductsBean> getSecKillProducts() {
        return secKillProducts;
    }

    public int getTotal() {
        return total;
    }

    public void setSecKillProducts(List<SecKillProductsBean> secKillProducts) {
        this.secKillProducts = secKillProducts;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
