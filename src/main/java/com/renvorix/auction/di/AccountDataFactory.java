/*
 * Supplies AccountApi objects to the injector: each get fetches an HttpClientProvider from the
 * injected Provider and routes it through DataProviders.provideAccountData, with nothing cached
 * between calls.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.account.data.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDataFactory implements Factory<AccountApi> {
  private final Provider<HttpClientProvider> dataProvider;

  public AccountDataFactory(Provider<HttpClientProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AccountApi get() {
    return proxyProvideAccountData(dataProvider.get());
  }

  public static AccountDataFactory create(Provider<HttpClientProvider> dataProvider) {
    return new AccountDataFactory(dataProvider);
  }

  public static AccountApi proxyProvideAccountData(HttpClientProvider dataProvider) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the provides method
    // returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        DataProviders.provideAccountData(dataProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
