/*
 * Supplies a new AnnouncementDialogFragment subcomponent builder on each get, created as an inner
 * instance of the auction list activity subcomponent it holds, making that activity's graph the
 * parent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AnnouncementSubcomponentBuilderProvider implements Provider<AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AnnouncementSubcomponentBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AnnouncementDialogFragmentModule.AnnouncementDialogFragmentSubcomponent.Builder get() {
    return component.new AnnouncementDialogFragmentSubcomponentBuilder();
  }
}
