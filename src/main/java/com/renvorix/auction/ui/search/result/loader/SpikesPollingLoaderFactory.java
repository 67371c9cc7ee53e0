/*
 * Supplies SpikesPollingLoader instances for dependency injection from three providers: two
 * schedulers and the search repository. get() reads each provider on every call and passes the
 * values in constructor order to newInstance. create only stores the providers, and newInstance
 * builds a loader from values already in hand.
 */
package com.renvorix.auction.ui.search.result.loader;

import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

public final class SpikesPollingLoaderFactory implements dagger.internal.Factory<SpikesPollingLoader> {
  private final Provider<app.executor.TaskExecutor> subscribeSchedulerProvider;

  private final Provider<app.executor.SchedulerProvider> observeSchedulerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  public SpikesPollingLoaderFactory(Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public SpikesPollingLoader get() {
    // Each provider is read once per get(), in constructor order.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), searchRepositoryProvider.get());
  }

  /**
   * Only wraps the providers; they are first read when get() runs.
   */
  public static SpikesPollingLoaderFactory create(
      Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider) {
    return new SpikesPollingLoaderFactory(subscribeSchedulerProvider, observeSchedulerProvider, searchRepositoryProvider);
  }

  /**
   * Builds the loader from resolved values without touching the providers.
   */
  public static SpikesPollingLoader newInstance(app.executor.TaskExecutor subscribeScheduler,
      app.executor.SchedulerProvider observeScheduler, SearchRepository searchRepository) {
    return new SpikesPollingLoader(subscribeScheduler, observeScheduler, searchRepository);
  }
}
