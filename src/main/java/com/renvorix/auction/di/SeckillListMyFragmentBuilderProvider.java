/*
 * Supplies my fragment subcomponent builders from the seckill list activity subcomponent, which
 * parents each fragment graph.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListMyFragmentBuilderProvider implements Provider<MyFragmentModule.MyFragmentSubcomponent.Builder> {

    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListMyFragmentBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public MyFragmentModule.MyFragmentSubcomponent.Builder get() {
        // A fresh builder each call; none is cached.
        return this.outerComponent.new MyFragmentSubcomponentBuilderImpl();
    }
}
