/*
 * Plain data holder for one seckill cart response: a total count plus a list of products, each
 * product carrying its own list of images. Values move in and out only through the getters and
 * setters, which store and return references as given, so a caller that changes a returned list
 * changes this entity too. @Keep on each class stops code shrinking from removing or renaming
 * these members, so anything that finds them by name through reflection still sees them. Fields
 * never set read as 0 for numbers and null for strings and lists.
 */
package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SeckillCartEntity {

    /**
     * Stored apart from secKillProducts, so it need not equal that list's size; it is 0 when never
     * set.
     */
    private int total;
    /**
     * Null until setSecKillProducts is called; readers must check for null before iterating.
     */
    private List<SecKillProductsBean> secKillProducts;

    public List<SecKillProductsBean> getSecKillProducts() {
        return secKillProducts;
    }

    public void setSecKillProducts(List<SecKillProductsBean> secKillProducts) {
        this.secKillProducts = secKillProducts;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One product in the cart list; being static, it is built without an outer SeckillCartEntity.
     */
    @Keep
    public static class SecKillProductsBean {

        private String brandName;
        private int buyLimit;
        private String describe;
        /**
         * The start, end and use times are held as long values, not as dates.
         */
        private long endSeckillTime;
        private int id;
        private int joinSeckill;
        private String level;
        private String name;
        private int restStock;
        private int result;
        private String seriesName;
        /**
         * Held as a double, so sums of prices carry floating-point rounding.
         */
        private double singlePrice;
        private long startSeckillTime;
        private int status;
        private int stock;
        private int userBuyLimit;
        private long useTime;
        /**
         * Null until set; each entry pairs an image id with its URL.
         */
        private List<ProductImagesBean> productImages;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public int getBuyLimit() {
            return buyLimit;
        }

        public void setBuyLimit(int buyLimit) {
            this.buyLimit = buyLimit;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public long getEndSeckillTime() {
            return endSeckillTime;
        }

        public void setEndSeckillTime(long endSeckillTime) {
            this.endSeckillTime = endSeckillTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getJoinSeckill() {
            return joinSeckill;
        }

        public void setJoinSeckill(int joinSeckill) {
            this.joinSeckill = joinSeckill;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRestStock() {
            return restStock;
        }

        public void setRestStock(int restStock) {
            this.restStock = restStock;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public double getSinglePrice() {
            return singlePrice;
        }

        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }

        public long getStartSeckillTime() {
            return startSeckillTime;
        }

        public void setStartSeckillTime(long startSeckillTime) {
            this.startSeckillTime = startSeckillTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getUserBuyLimit() {
            return userBuyLimit;
        }

        public void setUserBuyLimit(int userBuyLimit) {
            this.userBuyLimit = userBuyLimit;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        public long getUseTime() {
            return useTime;
        }

        public void setUseTime(int useTime) {
            this.useTime = useTime;
        }

        /**
         * One image of a product, holding only an id and a URL string.
         */
        @Keep
        public static class ProductImagesBean {

            private int id;
            private String imageUrl;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
