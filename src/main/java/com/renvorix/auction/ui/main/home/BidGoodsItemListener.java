/*
 * Handles the two actions of a bid goods row in the list fragment: bidding, whose path depends on
 * whether the user has already joined, and opening the auction detail screen.
 */
package com.renvorix.auction.ui.main.home;

import android.content.Context;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.callback.AuctionCallback;

class BidGoodsItemListener implements AuctionCallback {
  final BaseListFragment fragment;

  BidGoodsItemListener(BaseListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onGoBid(@NonNull BidGoods.Item item) {
    // An item the user has already joined opens directly. Any other item goes through the
    // presenter's timestamp request first.
    if (item.isAreJoinPai()) {
      fragment.openProduct(item);

    } else {
      fragment.presenter.sendTimestamp(item);
    }
  }

  @Override
  public void onGoDetail(@NonNull BidGoods.Item item) {
    Context context = fragment.getContext();
    // getContext is null once the fragment is detached, so navigation is skipped then.
    if (context != null) {
      fragment.navigator.openAuctionDetail(context, item.getProduct().getId());
    }
  }
}
