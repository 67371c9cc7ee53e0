/*
 * Hands out web activity subcomponent builders through the Provider interface, each made from the
 * root component.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class WebActivityBuilderProvider implements Provider<BindWebActivity.WebActivitySubcomponent.Builder> {
    /**
     * Root component owning the inner builder class; fixed at construction.
     */
    final DaggerAppComponent outerComponent;

    WebActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 BindWebActivity.WebActivitySubcomponent.Builder，
     * 即 BindWebActivity.WebActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public BindWebActivity.WebActivitySubcomponent.Builder get() {
        return this.outerComponent.new WebActivitySubcomponentBuilderImpl();
    }
}
