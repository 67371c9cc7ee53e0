/*
 * Forwards a tap on the auction promotion's check-more control to the holder's checkMore. The
 * ButterKnife base class drops rapid repeat taps first.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuctionPromotionCheckMoreClickListener extends DebouncingOnClickListener {
  final AuctionPromotionViewBinder$ViewHolder_ViewBinding binding;
  final AuctionPromotionViewBinder.ViewHolder holder;

  AuctionPromotionCheckMoreClickListener(AuctionPromotionViewBinder$ViewHolder_ViewBinding binding, AuctionPromotionViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Only taps that the debouncing base class lets through reach this call.
    this.holder.checkMore();
  }
}
