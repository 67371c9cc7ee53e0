package com.renvorix.auction.ui.search.result.loader;

import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

/**
 * Builds BidGoodsPollingLoader from two scheduler providers and the search repository provider.
 */
public final class BidGoodsPollingLoaderFactory implements c.a.e_2<BidGoodsPollingLoader> {
  private final Provider<b.a.a.a.a.j_2> subscribeSchedulerProvider;

  private final Provider<b.a.a.a.a.i_2> observeSchedulerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public BidGoodsPollingLoaderFactory(Provider<b.a.a.a.a.j_2> subscribeSchedulerProvider,
      Provider<b.a.a.a.a.i_2> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  /**
   * Each call asks every provider again and returns a new polling loader.
   */
  @Override
  public BidGoodsPollingLoader get() {
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static BidGoodsPollingLoaderFactory create(
      Provider<b.a.a.a.a.j_2> subscribeSchedulerProvider,
      Provider<b.a.a.a.a.i_2> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new BidGoodsPollingLoaderFactory(subscribeSchedulerProvider, observeSchedulerProvider, searchRepositoryProvider);
  }

  /**
   * Builds the polling loader straight from its dependencies, without the providers.
   */
  public static BidGoodsPollingLoader newInstance(b.a.a.a.a.j_2 subscribeScheduler,
      b.a.a.a.a.i_2 observeScheduler, SearchRepository searchRepository) {
    return new BidGoodsPollingLoader(subscribeScheduler, observeScheduler, searchRepository);
  }
}
