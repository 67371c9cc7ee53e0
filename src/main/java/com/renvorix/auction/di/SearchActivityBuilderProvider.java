/*
 * Supplies search activity subcomponent builders. The search activity subcomponent is in turn the
 * parent of the search fragment subcomponents.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.search.SearchActivityModule;

import javax.inject.Provider;

class SearchActivityBuilderProvider implements Provider<SearchActivityModule.SearchActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    SearchActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    @Override
    public SearchActivityModule.SearchActivitySubcomponent.Builder get() {
        // New builder per call, tied to outerComponent.
        return this.outerComponent.new SearchActivitySubcomponentBuilderImpl();
    }
}
