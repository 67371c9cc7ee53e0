/*
 * Returns a fresh GuideActivitySubcomponentBuilder on every get, created as an inner object of the
 * stored DaggerAppComponent.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class RegisterProvider implements Provider<GuideActivityModule.GuideActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    RegisterProvider(DaggerAppComponent component){
        this.component = component;
    }


    @Override
    public GuideActivityModule.GuideActivitySubcomponent.Builder get() {
        return component.new GuideActivitySubcomponentBuilder();
    }
}
