/*
 * Forwards a tap on the seckill promotion's check-more control to the holder's checkMore. The
 * ButterKnife base class drops rapid repeat taps first.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeckillPromotionCheckMoreClickListener extends DebouncingOnClickListener {
  final SeckillPromotionViewBinder$ViewHolder_ViewBinding binding;
  final SeckillPromotionViewBinder.ViewHolder holder;

  SeckillPromotionCheckMoreClickListener(SeckillPromotionViewBinder$ViewHolder_ViewBinding binding, SeckillPromotionViewBinder.ViewHolder holder) {
    this.binding = binding;
    this.holder = holder;
  }

  @Override
  public void doClick(View view) {
    // Only taps that the debouncing base class lets through reach this call.
    this.holder.checkMore();
  }
}
