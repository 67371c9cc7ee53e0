/*
 * Supplies builders for the auction search result fragment subcomponent. They come from a search
 * activity subcomponent rather than the root, so each fragment graph sees that activity's
 * bindings.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.AuctionSearchResultFragmentModule;

import javax.inject.Provider;

class AuctionSearchResultFragmentBuilderProvider implements Provider<AuctionSearchResultFragmentModule.AuctionSearchResultFragmentSubcomponent.AuctionSearchResultFragmentSubcomponentBuilder> {
    final DaggerAppComponent.SearchActivitySubcomponentImpl outerComponent;

    AuctionSearchResultFragmentBuilderProvider(DaggerAppComponent.SearchActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public AuctionSearchResultFragmentModule.AuctionSearchResultFragmentSubcomponent.AuctionSearchResultFragmentSubcomponentBuilder get() {
        // Returns a new builder owned by this search activity instance on every call.
        return this.outerComponent.new AuctionSearchResultFragmentSubcomponentBuilderImpl();
    }
}
