/*
 * Supplies search result fragment subcomponent builders from a search activity subcomponent,
 * making the fragment graph a child of that activity's graph.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SearchResultFragmentModule;

import javax.inject.Provider;

class SearchResultFragmentBuilderProvider implements Provider<SearchResultFragmentModule.SearchResultFragmentSubcomponent.SearchResultFragmentSubcomponentBuilder> {
    final DaggerAppComponent.SearchActivitySubcomponentImpl outerComponent;

    SearchResultFragmentBuilderProvider(DaggerAppComponent.SearchActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public SearchResultFragmentModule.SearchResultFragmentSubcomponent.SearchResultFragmentSubcomponentBuilder get() {
        // A fresh inner builder per call; it belongs to this activity subcomponent.
        return this.outerComponent.new SearchResultFragmentSubcomponentBuilderImpl();
    }
}
