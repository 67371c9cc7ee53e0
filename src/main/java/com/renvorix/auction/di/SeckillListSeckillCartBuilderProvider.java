/*
 * Supplies seckill cart fragment subcomponent builders from the seckill list activity
 * subcomponent, making each fragment graph its child.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListSeckillCartBuilderProvider implements Provider<SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder> {
    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListSeckillCartBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public SeckillCartFragmentModule.SeckillCartFragmentSubcomponent.Builder get() {
        // New builder per call; nothing is kept between calls.
        return this.outerComponent.new SeckillCartFragmentSubcomponentBuilderImpl();
    }
}
