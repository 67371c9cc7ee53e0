/*
 * Forwards a tap on an auction promotion item's detail control to the holder's checkDetail. The
 * ButterKnife base class drops rapid repeat taps.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuctionPromotionItemCheckDetailClickListener extends DebouncingOnClickListener {
  final AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding;
  final AuctionPromotionItemViewBinder.ViewHolder holder;

  AuctionPromotionItemCheckDetailClickListener(AuctionPromotionItemViewBinder$ViewHolder_ViewBinding binding, AuctionPromotionItemViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Runs once for each tap accepted by the base class, so a quick double tap opens the detail
    // once.
    this.holder.checkDetail();
  }
}
