/*
 * Returns a new MainActivitySubcomponentBuilder on each get, built as an inner object of the
 * stored DaggerAppComponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class ProfileProvider implements Provider<MainActivityModule.MainActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    ProfileProvider(DaggerAppComponent component){
        this.component = component;
    }

    @Override
    public MainActivityModule.MainActivitySubcomponent.Builder get() {
        return component.new MainActivitySubcomponentBuilder();
    }
}
