/*
 * Dagger factory for UserInfoApi: get takes an HttpClientProvider from its provider and passes it
 * to DataProviders.provideMyData, throwing NullPointerException with the given message if that
 * returns null. The static method serves callers already holding the client.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.my.data.UserInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoApiFactory implements Factory<UserInfoApi> {
    private final Provider<HttpClientProvider> provider;

    public UserInfoApiFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static UserInfoApiFactory create(Provider<HttpClientProvider> provider) {
        return new UserInfoApiFactory(provider);
    }

    public static UserInfoApi provideUserInfoApi(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideMyData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public UserInfoApi get() {
        return provideUserInfoApi(provider.get());
    }
}
