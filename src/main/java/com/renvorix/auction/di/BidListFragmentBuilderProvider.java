/*
 * Each get creates a new BidListFragment subcomponent builder as an inner instance of the bid and
 * spike list activity subcomponent, which becomes the parent graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class BidListFragmentBuilderProvider implements Provider<BidListFragmentModule.BidListFragmentSubcomponent.Builder> {
  final DaggerAppComponent.BidSpikeListActivitySubcomponentImpl component;

  BidListFragmentBuilderProvider(DaggerAppComponent.BidSpikeListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public BidListFragmentModule.BidListFragmentSubcomponent.Builder get() {
    return component.new BidListFragmentBuilder();
  }
}
