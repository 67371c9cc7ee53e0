/*
 * Dagger factory for HomeApi: get takes an HttpClientProvider from its provider and passes it to
 * DataProviders.provideHomeData, throwing NullPointerException with the given message if that
 * returns null. The static method serves callers that already hold the client.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.home.data.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeApi> {
    private final Provider<HttpClientProvider> provider;

    public HomeRepositoryFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static HomeRepositoryFactory create(Provider<HttpClientProvider> provider) {
        return new HomeRepositoryFactory(provider);
    }

    public static HomeApi provideHomeRepository(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideHomeData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public HomeApi get() {
        return provideHomeRepository(provider.get());
    }
}
