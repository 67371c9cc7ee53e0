/*
 * Callbacks from cart rows for opening a product's details, removing a lot and placing a bid.
 */
package com.renvorix.auction.ui.main.auction.listener;

import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;

public interface CartActionListener {
    void openDetail(long prodId);

    void removeGoods(CartGoods goods);

    void placeBid(CartGoods goods);
}
