/*
 * Supplies SpikesLoader instances for dependency injection. It holds one provider for each
 * constructor argument: the two schedulers, the search repository, the account repository and the
 * account manager. get() reads every provider on each call and passes the values in constructor
 * order to newInstance. create only stores the providers, and newInstance builds a loader from
 * values already resolved.
 */
package com.renvorix.auction.ui.search.result.loader;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

public final class SpikesLoaderFactory implements dagger.internal.Factory<SpikesLoader> {
  private final Provider<app.executor.TaskExecutor> subscribeSchedulerProvider;

  private final Provider<app.executor.SchedulerProvider> observeSchedulerProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AccountRepository> userInfoRepositoryProvider;

  private final Provider<AccountManager> userManagerProvider;

  public SpikesLoaderFactory(Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userManagerProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public SpikesLoader get() {
    // Each provider is queried once per get(), in the same order as the SpikesLoader constructor
    // parameters.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), searchRepositoryProvider.get(), userInfoRepositoryProvider.get(), userManagerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static SpikesLoaderFactory create(Provider<app.executor.TaskExecutor> subscribeSchedulerProvider,
      Provider<app.executor.SchedulerProvider> observeSchedulerProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userManagerProvider) {
    return new SpikesLoaderFactory(subscribeSchedulerProvider, observeSchedulerProvider, searchRepositoryProvider, userInfoRepositoryProvider, userManagerProvider);
  }

  /**
   * Builds a loader from already-resolved values without going through any provider.
   */
  public static SpikesLoader newInstance(app.executor.TaskExecutor subscribeScheduler,
      app.executor.SchedulerProvider observeScheduler, SearchRepository repository,
      AccountRepository infoRepository, AccountManager userManager) {
    return new SpikesLoader(subscribeScheduler, observeScheduler, repository, infoRepository, userManager);
  }
}
