/*
 * Forwards a tap on a bid list row's bid control to the holder's goBid. The ButterKnife base class
 * filters out rapid repeat taps before doClick runs.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BidHomeListBidClickListener extends DebouncingOnClickListener {
  final BidHomeListViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Holder that receives goBid, fixed at construction.
   */
  final BidHomeListViewBinder.ViewHolder holder;

  BidHomeListBidClickListener(BidHomeListViewBinder$ViewHolder_ViewBinding binding, BidHomeListViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.goBid();
  }
}
