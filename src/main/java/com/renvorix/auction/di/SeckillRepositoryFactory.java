/*
 * Dagger factory for SeckillService: get obtains an HttpClientProvider from its provider and
 * passes it to DataProviders.provideSeckillData, throwing NullPointerException with the given
 * message if that returns null. The static method performs the same step for callers already
 * holding the client.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.seckill.data.SeckillService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeckillRepositoryFactory implements Factory<SeckillService> {
    private final Provider<HttpClientProvider> provider;

    public SeckillRepositoryFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static SeckillRepositoryFactory create(Provider<HttpClientProvider> provider) {
        return new SeckillRepositoryFactory(provider);
    }

    public static SeckillService provideSeckillRepository(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideSeckillData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public SeckillService get() {
        return provideSeckillRepository(provider.get());
    }
}
