/*
 * Supplies auction cart fragment subcomponent builders from the seckill list activity
 * subcomponent, making the fragment graph its child.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListAuctionCartBuilderProvider implements Provider<AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListAuctionCartBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public AuctionCartFragmentModule.AuctionCartFragmentSubcomponent.Builder get() {
        // Builds a fresh inner builder each time.
        return this.outerComponent.new AuctionCartFragmentSubcomponentBuilderImpl();
    }
}
