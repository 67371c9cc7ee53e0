/*
 * Supplies main fragment subcomponent builders when the main fragment is hosted by the seckill
 * list activity rather than the main activity.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListMainFragmentBuilderProvider implements Provider<MainFragmentModule.MainFragmentSubcomponent.Builder> {

    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListMainFragmentBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public MainFragmentModule.MainFragmentSubcomponent.Builder get() {
        // New builder per call, owned by outerComponent.
        return this.outerComponent.new MainFragmentSubcomponentBuilderImpl();
    }
}
