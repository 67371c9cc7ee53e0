/*
 * Gives out personal register activity subcomponent builders through the Provider interface,
 * creating each one from the root component.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class PersonalRegisterActivityBuilderProvider implements Provider<PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent.Builder> {
    /**
     * Root component owning the inner builder class; the builder needs it to reach app-wide
     * bindings.
     */
    final DaggerAppComponent outerComponent;

    PersonalRegisterActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    /**
     * 提供 PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent.Builder，
     * 即 PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent 的 AndroidInjector.Factory。
     */
    @Override
    public PersonalRegisterActivityModule.PersonalRegisterActivitySubcomponent.Builder get() {
        return this.outerComponent.new PersonalRegisterActivitySubcomponentBuilderImpl();
    }
}
