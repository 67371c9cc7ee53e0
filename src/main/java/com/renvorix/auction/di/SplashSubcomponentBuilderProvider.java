/*
 * Hands out splash activity subcomponent builders through the Provider interface, each created
 * from the root component.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SplashSubcomponentBuilderProvider implements Provider<BindSplashActivity.SplashActivitySubcomponent.Builder> {
    /**
     * Root component owning the inner builder class; set once and shared by all builders.
     */
    final DaggerAppComponent outerComponent;

    SplashSubcomponentBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 BindSplashActivity.SplashActivitySubcomponent.Builder，
     * 即 BindSplashActivity.SplashActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return this.outerComponent.new SplashActivitySubcomponentBuilderImpl();
    }
}
