package com.renvorix.auction.di;

import javax.inject.Provider;

class SubcomponentBuilderProvider1 implements Provider<MainFragmentModule.MainFragmentSubcomponent.Builder> {
    final DaggerAppComponent.MainActivitySubcomponentImpl outerComponent;

    SubcomponentBuilderProvider1(DaggerAppComponent.MainActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public MainFragmentModule.MainFragmentSubcomponent.Builder get() {
        // Each call makes a fresh builder as an inner instance of this MainActivity subcomponent,
        // tying it to that instance.
        return this.outerComponent.new MainFragmentSubcomponentBuilderImpl();
    }
}
