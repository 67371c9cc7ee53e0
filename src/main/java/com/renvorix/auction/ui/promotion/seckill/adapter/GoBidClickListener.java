/*
 * Click handler for a seckill row's action view, attached by the view binding; each debounced
 * click calls the holder's goBid, which checks the block flag first.
 */
package com.renvorix.auction.ui.promotion.seckill.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class GoBidClickListener extends DebouncingOnClickListener {
    final SeckillPromotionItemViewBinder$ViewHolder_ViewBinding binding;

    final SeckillPromotionItemViewBinder.ViewHolder holder;

    GoBidClickListener(SeckillPromotionItemViewBinder$ViewHolder_ViewBinding binding,
        SeckillPromotionItemViewBinder.ViewHolder holder) {
      super();
      this.binding = binding;
      this.holder = holder;
    }

    @Override
    public void doClick(View view) {
      holder.goBid();
    }
  }
