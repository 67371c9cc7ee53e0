/*
 * Builds AuctionApi objects for injection by pulling an HttpClientProvider from the injected
 * Provider on every get and passing it to DataProviders.provideAuctionData; nothing is cached, so
 * each call runs that method again.
 */
package com.renvorix.auction.di;

import app.network.client.HttpClientProvider;
import com.renvorix.auction.ui.main.auction.data.AuctionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuctionDataFactory implements Factory<AuctionApi> {
  private final Provider<HttpClientProvider> dataProvider;

  public AuctionDataFactory(Provider<HttpClientProvider> dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AuctionApi get() {
    return proxyProvideAuctionData(dataProvider.get());
  }

  public static AuctionDataFactory create(Provider<HttpClientProvider> dataProvider) {
    return new AuctionDataFactory(dataProvider);
  }

  public static AuctionApi proxyProvideAuctionData(HttpClientProvider dataProvider) {
    // A null from provideAuctionData becomes a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(
        DataProviders.provideAuctionData(dataProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
