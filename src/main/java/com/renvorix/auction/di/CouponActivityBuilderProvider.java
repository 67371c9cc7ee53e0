/*
 * Supplies coupon activity subcomponent builders by asking the root component for one.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponActivityBuilderProvider implements Provider<CouponActivityModule.CouponActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    CouponActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    @Override
    public CouponActivityModule.CouponActivitySubcomponent.Builder get() {
        // A new builder per call, bound to outerComponent.
        return this.outerComponent.new CouponActivitySubcomponentBuilderImpl();
    }
}
