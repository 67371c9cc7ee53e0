/*
 * Dagger factory for CouponApi: get takes an HttpClientProvider from its provider and passes it to
 * DataProviders.provideCouponData, throwing NullPointerException if that returns null. The static
 * method does the same for a client already in hand.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.coupon.data.CouponApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponApiFactory implements Factory<CouponApi> {
    private final Provider<HttpClientProvider> provider;

    public CouponApiFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static CouponApiFactory create(Provider<HttpClientProvider> provider) {
        return new CouponApiFactory(provider);
    }

    public static CouponApi provideCouponApi(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideCouponData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached here; each call goes through to DataProviders again.
     */
    @Override
    public CouponApi get() {
        return provideCouponApi(provider.get());
    }
}
