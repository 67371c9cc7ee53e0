/*
 * Dagger factory for PaymentInfoApi: get obtains an HttpClientProvider from its provider and hands
 * it to DataProviders.provideHelpCenterData, throwing NullPointerException with the given message
 * if the result is null. The static method does the same for a client already in hand.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.helpcenter.data.PaymentInfoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpCenterRepositoryFactory implements Factory<PaymentInfoApi> {
    private final Provider<HttpClientProvider> provider;

    public HelpCenterRepositoryFactory(Provider<HttpClientProvider> provider) {
        this.provider = provider;
    }

    public static HelpCenterRepositoryFactory create(Provider<HttpClientProvider> provider) {
        return new HelpCenterRepositoryFactory(provider);
    }

    public static PaymentInfoApi provideHelpCenterRepository(HttpClientProvider httpClientProvider) {
        return Preconditions.checkNotNull(DataProviders.provideHelpCenterData(httpClientProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * No result is kept; every call asks DataProviders again.
     */
    @Override
    public PaymentInfoApi get() {
        return provideHelpCenterRepository(provider.get());
    }
}
