/*
 * Wraps one list of BidGoods.Item entries, storing and returning the same reference unchanged.
 */
package com.renvorix.auction.ui.main.home.adapter.type;

import java.util.List;

public class BidGoodsListHolder {
    private List<BidGoods.Item> items;

    public List<BidGoods.Item> getItems() {
        return items;
    }

    public void setItems(List<BidGoods.Item> items) {
        this.items = items;
    }
}
