/*
 * Forwards a tap on a seckill item's bid control to the holder's goBid. The ButterKnife base class
 * filters out rapid repeat taps before doClick runs.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeckillItemBidClickListener extends DebouncingOnClickListener {
  final SeckillItemViewBinder$ViewHolder_ViewBinding binding;
  /**
   * Holder that receives goBid, fixed at construction.
   */
  final SeckillItemViewBinder.ViewHolder holder;

  SeckillItemBidClickListener(SeckillItemViewBinder$ViewHolder_ViewBinding binding, SeckillItemViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    this.holder.goBid();
  }
}
