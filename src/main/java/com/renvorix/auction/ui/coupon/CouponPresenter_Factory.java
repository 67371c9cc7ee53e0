/*
 * Supplies CouponPresenter instances. get() takes a CouponListUseCase from its provider and passes
 * it to the constructor, so every call builds a new presenter. newInstance() does the same with a
 * use case already in hand, and create() wraps a provider into the factory.
 */
package com.renvorix.auction.ui.coupon;

import com.renvorix.auction.ui.coupon.usecase.CouponListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
    private final Provider<CouponListUseCase> useCaseProvider;

    public CouponPresenter_Factory(Provider<CouponListUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public CouponPresenter get() {
        return newInstance(useCaseProvider.get());
    }

    public static CouponPresenter_Factory create(Provider<CouponListUseCase> useCaseProvider) {
        return new CouponPresenter_Factory(useCaseProvider);
    }

    public static CouponPresenter newInstance(CouponListUseCase useCase) {
        return new CouponPresenter(useCase);
    }
}
