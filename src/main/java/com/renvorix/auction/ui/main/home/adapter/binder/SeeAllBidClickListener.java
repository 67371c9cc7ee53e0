/*
 * Sends a tap on the see-all control to the holder's goBid. Rapid repeat taps are filtered by the
 * ButterKnife base class.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeeAllBidClickListener extends DebouncingOnClickListener {
  final SeeAllViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Target of each accepted tap, fixed at construction.
   */
  final SeeAllViewBinder.ViewHolder holder;

  SeeAllBidClickListener(SeeAllViewBinder$ViewHolder_ViewBinding binding, SeeAllViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.goBid();
  }
}
