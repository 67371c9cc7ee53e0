/*
 * Each get returns a new SeckillCartFragment subcomponent builder, created as an inner instance of
 * the auction list activity subcomponent it holds, so the cart is injected from that activity's
 * graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionListSeckillCartBuilderProvider
    implements Provider<SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder> {
  final DaggerAppComponent.AuctionListActivitySubcomponentImpl component;

  AuctionListSeckillCartBuilderProvider(DaggerAppComponent.AuctionListActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder get() {
    return component.new SeckillCartFragmentSubcomponentBuilder();
  }
}
