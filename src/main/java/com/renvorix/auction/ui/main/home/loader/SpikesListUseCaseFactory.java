/*
 * Produces SpikesListUseCase instances from three providers in the Dagger Factory form. create
 * only stores the providers. get resolves each provider on every call and forwards the values
 * through newInstance to the constructor, so each call returns a new instance.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class SpikesListUseCaseFactory implements Factory<SpikesListUseCase> {
  /**
   * Provides the TaskExecutor that the constructor takes first.
   */
  private final Provider<TaskExecutor> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public SpikesListUseCaseFactory(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Nothing is resolved here; the providers are only kept for later get calls.
   */
  public static SpikesListUseCaseFactory create(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new SpikesListUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
  }

  /**
   * Direct construction path whose parameter order matches the SpikesListUseCase constructor.
   */
  public static SpikesListUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                              HomeRepository homeRepository) {
    return new SpikesListUseCase(api, schedulerProvider, homeRepository);
  }

  @Override
  public SpikesListUseCase get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
  }
}
