/*
 * Supplies a fresh SeckillListActivitySubcomponentBuilder on each get, constructed as an inner
 * object of the DaggerAppComponent passed to the constructor.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponProvider implements Provider<SeckillListActivityModule.SeckillListActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    CouponProvider(DaggerAppComponent component){
        this.component = component;
    }


    @Override
    public SeckillListActivityModule.SeckillListActivitySubcomponent.Builder get() {
        return component.new SeckillListActivitySubcomponentBuilder();
    }
}
