/*
 * Forwards a tap on a seckill promotion item's detail control to the holder's checkDetail. The
 * ButterKnife base class drops rapid repeat taps.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeckillPromotionItemCheckDetailClickListener extends DebouncingOnClickListener {
  final SeckillPromotionItemViewBinder$ViewHolder_ViewBinding binding;
  final SeckillPromotionItemViewBinder.ViewHolder holder;

  SeckillPromotionItemCheckDetailClickListener(SeckillPromotionItemViewBinder$ViewHolder_ViewBinding binding, SeckillPromotionItemViewBinder.ViewHolder holder) {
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
