package com.renvorix.auction.di;

import javax.inject.Provider;

/**
 * Supplies the SeckillListActivity subcomponent builder, a new one per get(), bound to this
 * component.
 */
class CouponProvider implements Provider<BindSeckillListActivity.SeckillListActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    CouponProvider(DaggerAppComponent component){
        this.component = component;
    }


    @Override
    public BindSeckillListActivity.SeckillListActivitySubcomponent.Builder get() {
        return component.new SeckillListActivitySubcomponentBuilder();
    }
}
