package com.renvorix.auction.di;

import javax.inject.Provider;

class SplashSubcomponentBuilderProvider implements Provider<SplashActivityModule2.SplashActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    SplashSubcomponentBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 SplashActivityModule2.SplashActivitySubcomponent.Builder，
     * 即 SplashActivityModule2.SplashActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public SplashActivityModule2.SplashActivitySubcomponent.Builder get() {
        // A new builder on every call, as an inner instance of the app component, so each
        // SplashActivity injection gets its own subcomponent.
        return this.outerComponent.new SplashActivitySubcomponentBuilderImpl();
    }
}
