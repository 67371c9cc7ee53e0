/*
 * Supplies seckill search result fragment subcomponent builders from a search activity
 * subcomponent, so each fragment graph is a child of that activity's graph.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SeckillSearchResultFragmentModule;

import javax.inject.Provider;

class SeckillSearchResultFragmentBuilderProvider implements Provider<SeckillSearchResultFragmentModule.SeckillSearchResultFragmentSubcomponent.SeckillSearchResultFragmentSubcomponentBuilder> {
    final DaggerAppComponent.SearchActivitySubcomponentImpl outerComponent;

    SeckillSearchResultFragmentBuilderProvider(DaggerAppComponent.SearchActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public SeckillSearchResultFragmentModule.SeckillSearchResultFragmentSubcomponent.SeckillSearchResultFragmentSubcomponentBuilder get() {
        // Every call creates a new builder owned by outerComponent; none is reused.
        return this.outerComponent.new SeckillSearchResultFragmentSubcomponentBuilderImpl();
    }
}
