/*
 * Creates SaveAlertUseCase objects, resolving the executor, scheduler and repository from
 * Providers each time one is made.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.auction.data.AuctionRepository;

import javax.inject.Provider;

/**
 * Stores only Providers; the objects behind them are looked up later, inside get().
 */
public final class SaveAlertUseCaseFactory implements Factory<SaveAlertUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<AuctionRepository> repositoryProvider;

  public SaveAlertUseCaseFactory(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AuctionRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveAlertUseCase get() {
    return new SaveAlertUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get());
  }

  /**
   * Static constructor wrapper that captures the Providers without resolving them.
   */
  public static SaveAlertUseCaseFactory create(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<AuctionRepository> repositoryProvider) {
    return new SaveAlertUseCaseFactory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Constructs the use case directly from values that are already resolved, with no Provider
   * involved.
   */
  public static SaveAlertUseCase newInstance(
      TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread,
      AuctionRepository repository) {
    return new SaveAlertUseCase(threadExecutor, postExecutionThread, repository);
  }
}
