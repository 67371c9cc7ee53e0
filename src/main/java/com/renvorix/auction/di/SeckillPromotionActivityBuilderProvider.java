/*
 * Supplies seckill promotion activity subcomponent builders by asking the root component for a new
 * one.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillPromotionActivityBuilderProvider implements Provider<SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    SeckillPromotionActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    @Override
    public SeckillPromotionActivityModule.SeckillPromotionActivitySubcomponent.Builder get() {
        // Each call yields a separate builder tied to outerComponent.
        return this.outerComponent.new SeckillPromotionActivitySubcomponentBuilderImpl();
    }
}
