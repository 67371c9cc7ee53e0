/*
 * Returns a new AuctionCartFragment subcomponent builder on every get, as an inner instance of the
 * coupon activity subcomponent it holds, so carts injected this way draw on that activity's
 * bindings.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionCartSubcomponentProvider implements Provider<AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder> {
  final DaggerAppComponent.CouponActivitySubcomponentImpl component;

  AuctionCartSubcomponentProvider(DaggerAppComponent.CouponActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder get() {
    return component.new AuctionCartFragmentSubcomponentBuilder();
  }
}
