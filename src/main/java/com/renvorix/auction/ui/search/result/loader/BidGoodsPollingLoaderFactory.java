/*
 * Supplies BidGoodsPollingLoader instances for dependency injection from three providers: two
 * schedulers and the search repository. get() reads each provider on every call and passes the
 * values in constructor order to newInstance. create only stores the providers, and newInstance
 * builds a loader from values already in hand.
 */
package com.renvorix.auction.ui.search.result.loader;

import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

public final class BidGoodsPollingLoaderFactory implements dagger.internal.Factory<BidGoodsPollingLoader> {
  private final Provider<app.executor.TaskExecutor> subscribeSchedulerProvider;

  private final Provider<app.executor.SchedulerProvider> observeSchedulerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public BidGoodsPollingLoaderFactory(Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public BidGoodsPollingLoader get() {
    // Each provider is read once per get(), in constructor order.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; they are first read when get() runs.
   */
  public static BidGoodsPollingLoaderFactory create(
      Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new BidGoodsPollingLoaderFactory(subscribeSchedulerProvider, observeSchedulerProvider, searchRepositoryProvider);
  }

  /**
   * Builds the loader from resolved values without touching the providers.
   */
  public static BidGoodsPollingLoader newInstance(app.executor.TaskExecutor subscribeScheduler,
      app.executor.SchedulerProvider observeScheduler, SearchRepository searchRepository) {
    return new BidGoodsPollingLoader(subscribeScheduler, observeScheduler, searchRepository);
  }
}
