/*
 * Hands out a new AuctionListActivitySubcomponentBuilder on every get, created as an inner object
 * of the DaggerAppComponent kept from the constructor.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class AuctionProvider implements Provider<BindAuctionListActivity.AuctionListActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    AuctionProvider(DaggerAppComponent component){
        this.component = component;
    }

    @Override
    public BindAuctionListActivity.AuctionListActivitySubcomponent.Builder get() {
        return component.new AuctionListActivitySubcomponentBuilder();
    }
}
