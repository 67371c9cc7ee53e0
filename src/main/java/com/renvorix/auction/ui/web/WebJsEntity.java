/*
 * Holds the product details an H5 page returns for sharing. The fields are private and have no
 * setters, so they can be filled only by reflection, for example JSON deserialization. @Keep stops
 * code shrinking from removing or renaming them.
 */
package com.renvorix.auction.ui.web;

import androidx.annotation.Keep;

/**
 * The product an H5 page hands back from its getProductInfo() script, for sharing. Times are
 * epoch milliseconds; prices may be missing.
 */
@Keep
public class WebJsEntity {
    private String url;
    private String name;
    /**
     * Primitive long, so an absent time reads as 0.
     */
    private long startAuctionTime;
    private long endAuctionTime;
    /**
     * Boxed Double so a missing price stays null rather than 0.0. Callers must check for null
     * before unboxing.
     */
    private Double startPrice;
    private Double unitPrice;
    /**
     * Primitive int, so a missing stock reads as 0 rather than null.
     */
    private int stock;
    private String unit;
    private String level;
    private String imageUrl;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public long getStartAuctionTime() {
        return startAuctionTime;
    }

    public long getEndAuctionTime() {
        return endAuctionTime;
    }

    public Double getStartPrice() {
        return startPrice;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public int getStock() {
        return stock;
    }

    public String getUnit() {
        return unit;
    }

    public String getLevel() {
        return level;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
