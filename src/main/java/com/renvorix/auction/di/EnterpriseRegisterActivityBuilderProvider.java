/*
 * Lets the root component hand out enterprise register activity subcomponent builders lazily, one
 * new builder per request, so the builder can be requested through the Provider interface.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class EnterpriseRegisterActivityBuilderProvider implements Provider<EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent.Builder> {
    /**
     * Root component that owns the inner builder class; kept final since every builder must share
     * it.
     */
    final DaggerAppComponent outerComponent;

    EnterpriseRegisterActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent.Builder，
     * 即 EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public EnterpriseRegisterActivityModule.EnterpriseRegisterActivitySubcomponent.Builder get() {
        return this.outerComponent.new EnterpriseRegisterActivitySubcomponentBuilderImpl();
    }
}
