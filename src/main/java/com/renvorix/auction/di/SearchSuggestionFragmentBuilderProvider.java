/*
 * Supplies search suggestion fragment subcomponent builders from a search activity subcomponent,
 * so each fragment graph is a child of that activity's graph.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SearchSuggestionFragmentModule;

import javax.inject.Provider;

class SearchSuggestionFragmentBuilderProvider implements Provider<SearchSuggestionFragmentModule.SearchSuggestionFragmentSubcomponent.SearchSuggestionFragmentSubcomponentBuilder>{

    /**
     * The search activity subcomponent that owns the inner builder class and parents each fragment
     * graph.
     */
    final DaggerAppComponent.SearchActivitySubcomponentImpl outerComponent;

    SearchSuggestionFragmentBuilderProvider(DaggerAppComponent.SearchActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public SearchSuggestionFragmentModule.SearchSuggestionFragmentSubcomponent.SearchSuggestionFragmentSubcomponentBuilder get() {
        return this.outerComponent.new SearchSuggestionFragmentSubcomponentBuilderImpl();
    }
}
