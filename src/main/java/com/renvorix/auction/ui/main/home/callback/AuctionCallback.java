/*
 * Receives an auction row's action-button tap (onGoBid) and its row tap (onGoDetail), each with a
 * non-null item.
 */
package com.renvorix.auction.ui.main.home.callback;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

public interface AuctionCallback {
    void onGoBid(@NonNull BidGoods.Item item);
    void onGoDetail(@NonNull BidGoods.Item item);
}
