/*
 * Dagger factory for SearchApi: get takes an HttpClientProvider from its provider and passes it to
 * DataProviders.provideSearchData, throwing NullPointerException with the given message if that
 * returns null. The static method performs the same step for callers already holding the client.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.search.data.SearchApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchRepositoryFactory implements Factory<SearchApi> {
    private final Provider<HttpClientProvider> provider;

    public SearchRepositoryFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static SearchRepositoryFactory create(Provider<HttpClientProvider> provider) {
        return new SearchRepositoryFactory(provider);
    }

    public static SearchApi provideSearchRepository(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideSearchData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public SearchApi get() {
        return provideSearchRepository(provider.get());
    }
}
