package com.renvorix.auction.di;

import javax.inject.Provider;

class WebActivityBuilderProvider implements Provider<WebActivityModule2.WebActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    WebActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 WebActivityModule2.WebActivitySubcomponent.Builder，
     * 即 WebActivityModule2.WebActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public WebActivityModule2.WebActivitySubcomponent.Builder get() {
        // A new builder on every call, so each WebActivity injection builds its own subcomponent.
        return this.outerComponent.new WebActivitySubcomponentBuilderImpl();
    }
}
