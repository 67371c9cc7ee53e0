/*
 * Creates HomeLoader instances, despite the factory's name, from three injected providers in the
 * Dagger Factory form. create keeps the providers. Every get call resolves each provider and hands
 * the values to newInstance, which calls the HomeLoader constructor and returns a new object each
 * time.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomeLoader> {
  /**
   * Provides the TaskExecutor that becomes HomeLoader's first constructor argument.
   */
  private final Provider<TaskExecutor> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public HomePresenterFactory(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static HomePresenterFactory create(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new HomePresenterFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
  }

  /**
   * The argument order follows the HomeLoader constructor: executor, scheduler provider, then
   * repository.
   */
  public static HomeLoader newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                       HomeRepository homeRepository) {
    return new HomeLoader(api, schedulerProvider, homeRepository);
  }

  @Override
  public HomeLoader get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
  }
}
