/*
 * Holds a stock-check result: an int enough flag and a restStock count. Both read 0 when they were
 * never set.
 */
package com.renvorix.auction.ui.main.seckill.data;

import androidx.annotation.Keep;

@Keep
public class StockEntity {
    private int enough ;
    private int restStock;

    public int getEnough() {
        return enough;
    }

    public int getRestStock() {
        return restStock;
    }

    public void setEnough(int enough) {
        this.enough = enough;
    }

    public void setRestStock(int restStock) {
        this.restStock = restStock;
    }

}
