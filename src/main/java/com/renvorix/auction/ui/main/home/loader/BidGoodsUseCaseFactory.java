/*
 * Produces BidGoodsUseCase instances from three providers in the Dagger Factory form. create just
 * keeps the providers. get pulls a fresh value from each one on every call and passes them through
 * newInstance to the constructor, so each get returns a separate use case.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class BidGoodsUseCaseFactory implements Factory<BidGoodsUseCase> {
  /**
   * Supplies the TaskExecutor passed as the first constructor argument.
   */
  private final Provider<TaskExecutor> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BidGoodsUseCaseFactory(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Stores the providers only; no dependency is resolved here.
   */
  public static BidGoodsUseCaseFactory create(
      Provider<TaskExecutor> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new BidGoodsUseCaseFactory(apiProvider, schedulerProvider, homeRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the parameter order follows the BidGoodsUseCase constructor.
   */
  public static BidGoodsUseCase newInstance(TaskExecutor api, SchedulerProvider schedulerProvider,
                                            HomeRepository homeRepository) {
    return new BidGoodsUseCase(api, schedulerProvider, homeRepository);
  }

  @Override
  public BidGoodsUseCase get() {
    return newInstance(apiProvider.get(), schedulerProvider.get(), homeRepositoryProvider.get());
  }
}
