/*
 * Describes one page of the getAuctionCartByPage response: a list of carts plus a total count.
 * Each cart nests a bid (AuctionBidBean) and a product view (ProductVoBean), which in turn nests
 * an image, a property list and a product record. AuctionRepository unwraps the BaseResponse and
 * hands this object on. Every type here only holds values: getters and setters read and write
 * fields directly, with no validation, copying or derived values. So each rule about ranges and
 * nulls below comes from Java's field defaults and the declared types.
 */
package com.renvorix.auction.ui.main.auction.data;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AuctionCartEntity {

    /**
     * Null when not set, rather than an empty list, so an empty page and an absent list differ
     * only by a null check. The setter stores the given list itself without copying it.
     */
    private List<AuctionCartsBean> auctionCarts;
    /**
     * Set independently of auctionCarts and never derived from it, so nothing here makes it equal
     * auctionCarts.size(). A page holding 10 carts can report a total of 57.
     */
    private int total;

    public List<AuctionCartsBean> getAuctionCarts() {
        return auctionCarts;
    }

    public int getTotal() {
        return total;
    }

    public void setAuctionCarts(List<AuctionCartsBean> auctionCarts) {
        this.auctionCarts = auctionCarts;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One cart entry. Its id is a long, the same type as the carId parameters of AuctionApi, so it
     * can be passed there with no conversion.
     */
    @Keep
    public static class AuctionCartsBean {

        /**
         * Spelled acutionStatue, as in its getter and setter. It is a separate int from status
         * below, and nothing here relates the two.
         */
        private int acutionStatue;
        /**
         * Null when absent, so reading getAuctionBid().getBidPrice() without a null check throws
         * NullPointerException.
         */
        private AuctionBidBean auctionBid;
        /**
         * auctionStartTime, auctionEndTime, createTime and updateTime are longs with no unit
         * stated here. Each reads 0 when absent, so a 0 start time looks the same as a missing
         * one.
         */
        private long auctionEndTime;
        private long auctionStartTime;
        private long createTime;
        private long id;
        /**
         * The field is named isBidding, while its accessors are isBidding() and
         * setBidding(boolean). The setter assigns without "this." because its parameter, bidding,
         * does not shadow the field.
         */
        private boolean isBidding;
        private int prodId;
        private String prodName;
        /**
         * Null when absent, and the product, image and property beans inside it can each be null
         * too. A chain such as getProductVo().getProduct().getName() therefore needs a check at
         * every step.
         */
        private ProductVoBean productVo;
        /**
         * Held as double like the other prices. A double stores most decimals only approximately,
         * so 0.1 + 0.2 evaluates to 0.30000000000000004, and comparing prices with == can fail for
         * values that print alike.
         */
        private double secondBidPrice;
        private int status;
        private long updateTime;
        /**
         * userId and prodId are int while id is long. Widening an int to long never changes its
         * value, so comparisons that mix them are exact.
         */
        private int userId;

        public int getAcutionStatue() {
            return acutionStatue;
        }

        public AuctionBidBean getAuctionBid() {
            return auctionBid;
        }

        public long getAuctionEndTime() {
            return auctionEndTime;
        }

        public long getAuctionStartTime() {
            return auctionStartTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public int getProdId() {
            return prodId;
        }

        public String getProdName() {
            return prodName;
        }

        public ProductVoBean getProductVo() {
            return productVo;
        }

        public double getSecondBidPrice() {
            return secondBidPrice;
        }

        public int getStatus() {
            return status;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public boolean isBidding() {
            return isBidding;
        }

        public void setAcutionStatue(int acutionStatue) {
            this.acutionStatue = acutionStatue;
        }

        public void setAuctionBid(AuctionBidBean auctionBid) {
            this.auctionBid = auctionBid;
        }

        public void setAuctionEndTime(long auctionEndTime) {
            this.auctionEndTime = auctionEndTime;
        }

        public void setAuctionStartTime(long auctionStartTime) {
            this.auctionStartTime = auctionStartTime;
        }

        /**
         * Sets the isBidding field through its parameter named bidding.
         */
        public void setBidding(boolean bidding) {
            isBidding = bidding;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setProdId(int prodId) {
            this.prodId = prodId;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public void setProductVo(ProductVoBean productVo) {
            this.productVo = productVo;
        }

        public void setSecondBidPrice(double secondBidPrice) {
            this.secondBidPrice = secondBidPrice;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Nested bid value. It repeats the fields of AuctionBidEntity.AuctionBidsBean and adds
         * cancelStat. The two are unrelated types, so a value of one cannot be assigned to the
         * other without copying each field.
         */
        @Keep
        public static class AuctionBidBean {

            private double bidPrice;
            /**
             * Present only in this bid type, not in AuctionBidsBean. It is an int that reads 0
             * when not set, which looks the same as an explicit 0.
             */
            private int cancelStat;
            private int carId;
            private long createTime;
            private int id;
            private String nickName;
            private int prodNum;
            private int sendNotice;
            private int status;
            private long updateTime;
            private String userPhone;
            /**
             * Exposed as isAreWinBid and setAreWinBid, and false when absent.
             */
            private boolean areWinBid;

            public double getBidPrice() {
                return bidPrice;
            }

            public int getCancelStat() {
                return cancelStat;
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

            public void setCancelStat(int cancelStat) {
                this.cancelStat = cancelStat;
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

        /**
         * Groups a single image, a property list and the product record; areJoinPai is the only
         * value it holds directly.
         */
        @Keep
        public static class ProductVoBean {

            /**
             * Read through isAreJoinPai, and false when never set.
             */
            private boolean areJoinPai;
            /**
             * A single image object, not a list, so only one image fits here per product view.
             */
            private ProdImageBean prodImage;
            /**
             * Null when absent; otherwise it is the same list object that was passed to
             * setProdProperties.
             */
            private List<ProdPropertiesBean> prodProperties;
            private ProductBean product;

            public ProdImageBean getProdImage() {
                return prodImage;
            }

            public List<ProdPropertiesBean> getProdProperties() {
                return prodProperties;
            }

            public ProductBean getProduct() {
                return product;
            }

            public boolean isAreJoinPai() {
                return areJoinPai;
            }

            public void setAreJoinPai(boolean areJoinPai) {
                this.areJoinPai = areJoinPai;
            }

            public void setProdImage(ProdImageBean prodImage) {
                this.prodImage = prodImage;
            }

            public void setProdProperties(List<ProdPropertiesBean> prodProperties) {
                this.prodProperties = prodProperties;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            /**
             * Image record. imageType, sort and status are plain ints whose meanings are not
             * defined here, and nothing orders or checks them.
             */
            @Keep
            public static class ProdImageBean {

                private long createTime;
                private int id;
                private int imageType;
                /**
                 * Null when absent. This class does not check or format it, so callers using it
                 * must handle null.
                 */
                private String imageUrl;
                private int prodId;
                private int sort;
                private int status;
                private long updateTime;

                public long getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public int getImageType() {
                    return imageType;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getProdId() {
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

                public void setId(int id) {
                    this.id = id;
                }

                public void setImageType(int imageType) {
                    this.imageType = imageType;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setProdId(int prodId) {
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
             * Product record. Its startAuctionTime and endAuctionTime are separate fields from the
             * cart's auctionStartTime and auctionEndTime, and nothing here keeps the two pairs
             * equal.
             */
            @Keep
            public static class ProductBean {

                private String brand;
                private int brandId;
                private long createTime;
                private long endAuctionTime;
                private int id;
                private String level;
                /**
                 * Kept as double, while AuctionApi.addAuctionBid takes an int. A bid built from
                 * startPrice plus minAddPrice must be converted, and an (int) cast truncates,
                 * turning 100.0 + 0.5 = 100.5 into 100.
                 */
                private double minAddPrice;
                /**
                 * minAuctionNum and stock are ints that default to 0; nothing here checks one
                 * against the other.
                 */
                private int minAuctionNum;
                private String name;
                private int prodDescribeId;
                private String serise;
                private int seriseId;
                private long startAuctionTime;
                private double startPrice;
                private int status;
                private int stock;
                private String unit;
                /**
                 * The only float among the prices. A float holds about 7 significant digits, so
                 * 16777217 stored here reads back as 16777216. Mixing it with the double prices
                 * widens it without restoring the lost digits.
                 */
                private float unitPrice;
                private long updateTime;
                private int warehouseId;

                /**
                 * A list of boxed Integers: null when absent, and its elements may themselves be
                 * null, in which case unboxing one to int throws NullPointerException.
                 */
                private List<Integer> labelIdList;

                /**
                 * Returns the stored list object itself, so changes made through it change this
                 * bean.
                 */
                public List<Integer> getLabelIdList() {
                    return labelIdList;
                }

                public void setLabelIdList(List<Integer> labelIdList) {
                    this.labelIdList = labelIdList;
                }

                public long getEndAuctionTime() {
                    return endAuctionTime;
                }

                public long getStartAuctionTime() {
                    return startAuctionTime;
                }

                public void setEndAuctionTime(long endAuctionTime) {
                    this.endAuctionTime = endAuctionTime;
                }

                public void setStartAuctionTime(long startAuctionTime) {
                    this.startAuctionTime = startAuctionTime;
                }

                public String getBrand() {
                    return brand;
                }

                public int getBrandId() {
                    return brandId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getLevel() {
                    return level;
                }

                public double getMinAddPrice() {
                    return minAddPrice;
                }

                public int getMinAuctionNum() {
                    return minAuctionNum;
                }

                public String getName() {
                    return name;
                }

                public int getProdDescribeId() {
                    return prodDescribeId;
                }

                public String getSerise() {
                    return serise;
                }

                public int getSeriseId() {
                    return seriseId;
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

                public float getUnitPrice() {
                    return unitPrice;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public int getWarehouseId() {
                    return warehouseId;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setMinAddPrice(double minAddPrice) {
                    this.minAddPrice = minAddPrice;
                }

                public void setMinAuctionNum(int minAuctionNum) {
                    this.minAuctionNum = minAuctionNum;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setProdDescribeId(int prodDescribeId) {
                    this.prodDescribeId = prodDescribeId;
                }

                public void setSerise(String serise) {
                    this.serise = serise;
                }

                public void setSeriseId(int seriseId) {
                    this.seriseId = seriseId;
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

                public void setUnitPrice(float unitPrice) {
                    this.unitPrice = unitPrice;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setWarehouseId(int warehouseId) {
                    this.warehouseId = warehouseId;
                }
            }

            /**
             * Name and value entry on the product. Its own prodId int is not checked against
             * ProductBean.getId() or the cart's getProdId().
             */
            @Keep
            public static class ProdPropertiesBean {

                private long createTime;
                private int id;
                private String name;
                private int prodId;
                private int status;
                private long updateTime;
                /**
                 * name and value are both Strings that default to null; nothing here checks that
                 * one is set when the other is.
                 */
                private String value;

                public long getCreateTime() {
                    return createTime;
                }

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public int getProdId() {
                    return prodId;
                }

                public int getStatus() {
                    return status;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public String getValue() {
                    return value;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setProdId(int prodId) {
                    this.prodId = prodId;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
