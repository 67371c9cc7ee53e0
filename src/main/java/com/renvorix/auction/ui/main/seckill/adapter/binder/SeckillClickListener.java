/*
 * Forwards clicks on the seckill button to the bound ViewHolder's seckill, which checks the
 * account block before starting the seckill. Rapid repeated taps are filtered by ButterKnife's
 * debouncing.
 */
package com.renvorix.auction.ui.main.seckill.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SeckillClickListener extends DebouncingOnClickListener {
  final CartSeckillGoodsViewBinder$ViewHolder_ViewBinding binding;
  final CartSeckillGoodsViewBinder.ViewHolder target;

  SeckillClickListener(CartSeckillGoodsViewBinder$ViewHolder_ViewBinding binding, CartSeckillGoodsViewBinder.ViewHolder target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.seckill();
  }
}
