/*
 * Supplies AnnouncementApi objects to the injector by passing a freshly fetched HttpClientProvider
 * to DataProviders.provideMainData on each get, with no caching.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.data.AnnouncementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainDataFactory implements Factory<AnnouncementApi> {
  private final Provider<HttpClientProvider> dataProvider;

  public MainDataFactory(Provider<HttpClientProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AnnouncementApi get() {
    return proxyProvideMainData(dataProvider.get());
  }

  public static MainDataFactory create(Provider<HttpClientProvider> dataProvider) {
    return new MainDataFactory(dataProvider);
  }

  public static AnnouncementApi proxyProvideMainData(HttpClientProvider dataProvider) {
    // A null result is turned into a NullPointerException carrying this message, so callers of get
    // never see null.
    return Preconditions.checkNotNull(
        DataProviders.provideMainData(dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
