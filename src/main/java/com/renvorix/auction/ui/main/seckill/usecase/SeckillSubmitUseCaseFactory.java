/*
 * Produces SeckillSubmitUseCase instances for Dagger. It keeps a Provider per constructor
 * dependency: task executor, scheduler provider and seckill repository. get fetches a value from
 * each and forwards them to newInstance, which invokes the constructor. create is the static
 * helper that bundles the three providers into a factory.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;

import javax.inject.Provider;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import dagger.internal.Factory;

public final class SeckillSubmitUseCaseFactory implements Factory<SeckillSubmitUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<SeckillRepository> repositoryProvider;

  /**
   * Only records the providers; they are first queried when get runs.
   */
  public SeckillSubmitUseCaseFactory(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<SeckillRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SeckillSubmitUseCaseFactory create(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<SeckillRepository> repositoryProvider) {
    return new SeckillSubmitUseCaseFactory(
        threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static SeckillSubmitUseCase newInstance(
      TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, SeckillRepository repository) {
    return new SeckillSubmitUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public SeckillSubmitUseCase get() {
    // Returns a new use case on every call, so two calls never hand back the same object.
    return newInstance(
        threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }
}
