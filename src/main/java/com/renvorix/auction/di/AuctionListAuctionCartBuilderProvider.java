/*
 * Returns a new AuctionCartFragment subcomponent builder on every get, created as an inner
 * instance of the auction list activity subcomponent, so the cart's injector is a child of that
 * activity's graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListAuctionCartBuilderProvider implements Provider<AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListAuctionCartBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder get() {
    return component.new AuctionCartFragmentSubcomponentBuilder();
  }
}
