/*
 * Forwards a tap on an auction item to the holder's goDetail. The base class filters out rapid
 * repeat taps before doClick runs.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AuctionItemDetailClickListener extends DebouncingOnClickListener {
  final AuctionItemViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Holder that receives the goDetail call, fixed at construction.
   */
  final AuctionItemViewBinder.ViewHolder holder;

  AuctionItemDetailClickListener(AuctionItemViewBinder$ViewHolder_ViewBinding binding, AuctionItemViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.goDetail();
  }
}
