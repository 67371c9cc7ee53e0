/*
 * Returns a new AnnouncementDialogFragment subcomponent builder per get call, created as an inner
 * instance of the coupon activity subcomponent it holds, so the dialog is injected from that
 * activity's graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponAnnouncementBuilderProvider
    implements Provider<AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder> {
  final DaggerAppComponent.CouponActivitySubcomponentImpl component;

  CouponAnnouncementBuilderProvider(DaggerAppComponent.CouponActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder get() {
    return component.new AnnouncementDialogFragmentSubcomponentBuilder();
  }
}
