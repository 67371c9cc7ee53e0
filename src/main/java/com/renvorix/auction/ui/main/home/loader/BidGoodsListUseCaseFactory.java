/*
 * Supplies BidGoodsListUseCase to the Dagger graph: the graph hands in providers for the task
 * executor, the scheduler provider and the home repository, and each lookup resolves all three at
 * that moment and passes them to the use case constructor through newInstance. Nothing is cached
 * here, so any sharing between use cases comes from how those providers are bound.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

/**
 * Creates a new BidGoodsListUseCase on every get(), built from three providers.
 */
public final class BidGoodsListUseCaseFactory implements Factory<BidGoodsListUseCase> {
  /**
   * Kept unresolved; the executor is fetched only inside get(), once per use case built.
   */
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public BidGoodsListUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Same result as calling the constructor, with the providers in the same order.
   */
  public static BidGoodsListUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    return new BidGoodsListUseCaseFactory(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider);
  }

  /**
   * Argument order must match the BidGoodsListUseCase constructor: executor, scheduler provider,
   * repository.
   */
  public static BidGoodsListUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
    return new BidGoodsListUseCase(threadExecutor,postExecutionThread,repository);
  }

  @Override
  public BidGoodsListUseCase get() {
    // The providers are read left to right, executor first; an exception from one stops the build
    // before the later providers are read and before any use case exists.
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get());
  }
}
