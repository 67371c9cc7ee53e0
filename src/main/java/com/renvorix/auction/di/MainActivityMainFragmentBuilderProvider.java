/*
 * Supplies main fragment subcomponent builders for fragments hosted in the main activity,
 * delegating to that activity's subcomponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class MainActivityMainFragmentBuilderProvider implements Provider<MainFragmentModule.MainFragmentSubcomponent.Builder> {
    final DaggerAppComponent.MainActivitySubcomponentImpl outerComponent;

    MainActivityMainFragmentBuilderProvider(DaggerAppComponent.MainActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public MainFragmentModule.MainFragmentSubcomponent.Builder get() {
        // New builder per call, owned by this main activity subcomponent.
        return this.outerComponent.new MainFragmentSubcomponentBuilderImpl();
    }
}
