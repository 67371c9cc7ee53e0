/*
 * Each get returns a new MyFragment subcomponent builder as an inner instance of the coupon
 * activity subcomponent, making that activity's graph the parent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponMyFragmentBuilderProvider implements Provider<MyFragmentModule.MyFragmentSubcomponent.Builder> {
  final DaggerAppComponent.CouponActivitySubcomponentImpl component;

  CouponMyFragmentBuilderProvider(DaggerAppComponent.CouponActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MyFragmentModule.MyFragmentSubcomponent.Builder get() {
    return component.new MyFragmentSubcomponentBuilder();
  }
}
