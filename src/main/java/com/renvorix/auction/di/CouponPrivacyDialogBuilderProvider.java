/*
 * Each get returns a new PrivacyDialogFragment subcomponent builder, an inner instance of the
 * coupon activity subcomponent it holds, so the dialog is injected from that activity's graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponPrivacyDialogBuilderProvider implements Provider<PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder> {
  final DaggerAppComponent.CouponActivitySubcomponentImpl component;

  CouponPrivacyDialogBuilderProvider(DaggerAppComponent.CouponActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder get() {
    return component.new PrivacyDialogFragmentSubcomponentBuilder();
  }
}
