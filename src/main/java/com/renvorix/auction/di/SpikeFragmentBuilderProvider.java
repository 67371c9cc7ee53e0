/*
 * Each get creates a new SpikeListFragment subcomponent builder as an inner instance of the bid
 * and spike list activity subcomponent it holds, making that activity's graph the parent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SpikeFragmentBuilderProvider
    implements Provider<SpikeListFragmentModule.SpikeListFragmentSubcomponent.Builder> {
  final DaggerAppComponent.BidSpikeListActivitySubcomponentImpl component;

  SpikeFragmentBuilderProvider(DaggerAppComponent.BidSpikeListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SpikeListFragmentModule.SpikeListFragmentSubcomponent.Builder get() {
    return component.new SpikeListFragmentBuilder();
  }
}
