/*
 * Supplies coupon fragment subcomponent builders from the seckill list activity subcomponent, so
 * the fragment graph is its child.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class SeckillListCouponBuilderProvider implements Provider<CouponFragmentModule.CouponFragmentSubcomponent.Builder> {

    final DaggerAppComponent.SeckillListActivitySubcomponentImpl outerComponent;

    SeckillListCouponBuilderProvider(DaggerAppComponent.SeckillListActivitySubcomponentImpl component) {
        this.outerComponent = component;
    }

    @Override
    public CouponFragmentModule.CouponFragmentSubcomponent.Builder get() {
        // Returns a new builder on every call.
        return this.outerComponent.new CouponFragmentSubcomponentBuilderImpl();
    }
}
