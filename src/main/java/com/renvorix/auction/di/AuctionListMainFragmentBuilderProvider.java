/*
 * Each get yields a new MainFragment subcomponent builder, created as an inner instance of the
 * held auction list activity subcomponent, which thereby becomes the parent of the fragment's
 * graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListMainFragmentBuilderProvider
    implements Provider<MainFragmentModule.MainFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListMainFragmentBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainFragmentModule.MainFragmentSubcomponent.Builder get() {
    return component.new MainFragmentSubcomponentBuilder();
  }
}
