/*
 * Supplies coupon list activity subcomponent builders from the root component on demand.
 */
package com.renvorix.auction.di;

import javax.inject.Provider;

class CouponListActivityBuilderProvider implements Provider<CouponListActivityModule.CouponListActivitySubcomponent.Builder> {
    final DaggerAppComponent outerComponent;

    CouponListActivityBuilderProvider(DaggerAppComponent component) {
        this.outerComponent = component;
    }

    @Override
    public CouponListActivityModule.CouponListActivitySubcomponent.Builder get() {
        // Creates a fresh inner builder each time; the builder stays tied to outerComponent.
        return this.outerComponent.new CouponListActivitySubcomponentBuilderImpl();
    }
}
