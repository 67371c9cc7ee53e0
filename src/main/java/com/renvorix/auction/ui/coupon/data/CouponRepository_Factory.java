/*
 * Supplies CouponRepository instances by taking a CouponApi from its provider on each get() call
 * and passing it to the constructor. get() itself builds a new repository on every call, while
 * newInstance() does the same with an api object already in hand.
 */
package com.renvorix.auction.ui.coupon.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponRepository_Factory implements Factory<CouponRepository> {
    private final Provider<CouponApi> apiProvider;

    public CouponRepository_Factory(Provider<CouponApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public CouponRepository get() {
        return newInstance(apiProvider.get());
    }

    public static CouponRepository_Factory create(Provider<CouponApi> apiProvider) {
        return new CouponRepository_Factory(apiProvider);
    }

    public static CouponRepository newInstance(CouponApi api) {
        return new CouponRepository(api);
    }
}
