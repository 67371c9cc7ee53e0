/*
 * Each get yields a new CouponFragment subcomponent builder, an inner instance of the auction list
 * activity subcomponent it holds, so coupon fragments there inherit that activity's bindings.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListCouponBuilderProvider
    implements Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListCouponBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public CouponFragmentModule.CouponFragmentSubcomponent.Builder get() {
    return component.new CouponFragmentSubcomponentBuilder();
  }
}
