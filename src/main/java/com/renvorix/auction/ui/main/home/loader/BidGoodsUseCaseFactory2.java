package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

/**
 * Creates a new BidGoodsUseCase2 on every get(), built from three providers.
 */
public final class BidGoodsUseCaseFactory2 implements Factory<BidGoodsUseCase2> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  public BidGoodsUseCaseFactory2(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static BidGoodsUseCaseFactory2 create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    return new BidGoodsUseCaseFactory2(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider);
  }

  /**
   * Argument order must match the BidGoodsUseCase2 constructor: executor, scheduler provider,
   * repository.
   */
  public static BidGoodsUseCase2 newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
    return new BidGoodsUseCase2(threadExecutor,postExecutionThread,repository);
  }

  @Override
  public BidGoodsUseCase2 get() {
    // Each provider is queried once per call.
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get());
  }
}
