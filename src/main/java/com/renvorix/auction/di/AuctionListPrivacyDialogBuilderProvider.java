/*
 * Each get returns a new PrivacyDialogFragment subcomponent builder, created as an inner instance
 * of the auction list activity subcomponent it holds, so the dialog is injected from that
 * activity's graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListPrivacyDialogBuilderProvider implements Provider<PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListPrivacyDialogBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PrivacyDialogFragmentModule.PrivacyDialogFragmentSubcomponent.Builder get() {
    return component.new PrivacyDialogFragmentSubcomponentBuilder();
  }
}
