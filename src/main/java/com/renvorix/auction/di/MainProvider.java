/*
 * Creates a new BidSpikeListActivitySubcomponentBuilder on every get, as an inner object of the
 * DaggerAppComponent given to the constructor.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class MainProvider implements Provider<BindBidSpikeListActivity.BidSpikeListActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    MainProvider(DaggerAppComponent component){
        this.component = component;
    }

    @Override
    public BindBidSpikeListActivity.BidSpikeListActivitySubcomponent.Builder get() {
        return component.new BidSpikeListActivitySubcomponentBuilder();
    }
}
