/*
 * Builds UserLikeUseCase instances from three injected providers in the Dagger Factory form.
 * create only stores the providers. Each get call resolves every provider and hands the values
 * through newInstance to the constructor, so a new use case comes back on each call.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class UserLikeUseCaseFactory implements Factory<UserLikeUseCase> {
  /**
   * Supplies the TaskExecutor that the constructor receives first.
   */
  private final Provider<TaskExecutor> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public UserLikeUseCaseFactory(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Keeps the providers without resolving any of them.
   */
  public static UserLikeUseCaseFactory create(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new UserLikeUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
  }

  /**
   * Parameter order matches the UserLikeUseCase constructor, so it works without providers.
   */
  public static UserLikeUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                            HomeRepository homeRepository) {
    return new UserLikeUseCase(api, schedulerProvider, homeRepository);
  }

  @Override
  public UserLikeUseCase get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
  }
}
