/*
 * Dagger factory for ProductApi: get takes an HttpClientProvider from its provider and passes it
 * to DataProviders.provideRouteRepository, throwing NullPointerException with the given message if
 * that returns null. The static method serves callers already holding the client.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.product.data.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductApiFactory implements Factory<ProductApi> {
    private final Provider<HttpClientProvider> provider;

    public ProductApiFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static ProductApiFactory create(Provider<HttpClientProvider> provider) {
        return new ProductApiFactory(provider);
    }

    public static ProductApi provideProductApi(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideRouteRepository(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public ProductApi get() {
        return provideProductApi(provider.get());
    }
}
