/*
 * Sends a tap on the banner's ended-bids control to the holder's endBid. Rapid repeat taps are
 * filtered by the ButterKnife base class.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BannerEndBidClickListener extends DebouncingOnClickListener {
  final BannerViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Target of each accepted tap, fixed at construction.
   */
  final BannerViewBinder.ViewHolder holder;

  BannerEndBidClickListener(BannerViewBinder$ViewHolder_ViewBinding binding, BannerViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.endBid();
  }
}
