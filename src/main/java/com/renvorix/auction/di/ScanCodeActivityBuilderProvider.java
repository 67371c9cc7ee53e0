/*
 * Supplies scan code activity subcomponent builders through the Provider interface, each newly
 * made from the root component.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class ScanCodeActivityBuilderProvider implements Provider<ScanCodeActivityModule.ScanCodeActivitySubcomponent.Builder> {
    /**
     * Root component that owns the inner builder class; set once in the constructor.
     */
    final DaggerAppComponent outerComponent;

    ScanCodeActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 ScanCodeActivityModule.ScanCodeActivitySubcomponent.Builder，
     * 即 ScanCodeActivityModule.ScanCodeActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public ScanCodeActivityModule.ScanCodeActivitySubcomponent.Builder get() {
        return this.outerComponent.new ScanCodeActivitySubcomponentBuilderImpl();
    }
}
