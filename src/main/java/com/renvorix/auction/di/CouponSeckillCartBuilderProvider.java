/*
 * Each get returns a new SeckillCartFragment subcomponent builder, an inner instance of the coupon
 * activity subcomponent it holds, so the cart is injected from that activity's graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponSeckillCartBuilderProvider implements Provider<SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder> {
  final DaggerAppComponent.CouponActivitySubcomponentImpl component;

  CouponSeckillCartBuilderProvider(DaggerAppComponent.CouponActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder get() {
    return component.new SeckillCartFragmentSubcomponentBuilder();
  }
}
