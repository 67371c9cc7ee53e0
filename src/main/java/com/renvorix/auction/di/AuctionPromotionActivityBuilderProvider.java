/*
 * Supplies builders for the auction promotion activity subcomponent on request, by delegating to
 * the outer root component.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionPromotionActivityBuilderProvider implements Provider<AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    AuctionPromotionActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    @Override
    public AuctionPromotionActivityModule.AuctionPromotionActivitySubcomponent.Builder get() {
        // Each call makes a new inner builder tied to outerComponent; nothing is cached.
        return this.outerComponent.new AuctionPromotionActivitySubcomponentBuilderImpl();
    }
}
