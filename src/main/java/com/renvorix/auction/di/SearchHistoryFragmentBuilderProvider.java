/*
 * Supplies search history fragment subcomponent builders from a search activity subcomponent, so
 * the fragment graph sees that activity's bindings.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SearchHistoryFragmentModule;

import javax.inject.Provider;

class SearchHistoryFragmentBuilderProvider implements Provider<SearchHistoryFragmentModule.SearchHistoryFragmentSubcomponent.SearchHistoryFragmentSubcomponentBuilder> {
    final DaggerAppComponent.SearchActivitySubcomponentImpl outerComponent;

    SearchHistoryFragmentBuilderProvider(DaggerAppComponent.SearchActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public SearchHistoryFragmentModule.SearchHistoryFragmentSubcomponent.SearchHistoryFragmentSubcomponentBuilder get() {
        // Every call builds a new builder owned by outerComponent; no builder is reused.
        return this.outerComponent.new SearchHistoryFragmentSubcomponentBuilderImpl();
    }
}
