/*
 * Builds AppVersionApi objects for injection: every get takes an HttpClientProvider from the
 * injected Provider and calls DataProviders.provideMainConfigData with it, so each call produces a
 * new result.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.data.AppVersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainConfigDataFactory implements Factory<AppVersionApi> {
  private final Provider<HttpClientProvider> dataProvider;

  public MainConfigDataFactory(Provider<HttpClientProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AppVersionApi get() {
    return proxyProvideMainConfigData(dataProvider.get());
  }

  public static MainConfigDataFactory create(Provider<HttpClientProvider> dataProvider) {
    return new MainConfigDataFactory(dataProvider);
  }

  public static AppVersionApi proxyProvideMainConfigData(HttpClientProvider dataProvider) {
    // If the provides method returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(
        DataProviders.provideMainConfigData(dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
