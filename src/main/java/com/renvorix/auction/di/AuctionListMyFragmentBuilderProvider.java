/*
 * Each get returns a new MyFragment subcomponent builder as an inner instance of the auction list
 * activity subcomponent, making that activity's graph the parent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListMyFragmentBuilderProvider implements Provider<MyFragmentModule.MyFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListMyFragmentBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MyFragmentModule.MyFragmentSubcomponent.Builder get() {
    return component.new MyFragmentSubcomponentBuilder();
  }
}
