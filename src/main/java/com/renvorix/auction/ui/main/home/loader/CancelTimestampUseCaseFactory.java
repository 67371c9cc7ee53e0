/*
 * A Dagger factory that returns a new CancelTimestampUseCase on each get, resolving the executor,
 * scheduler and repository providers at that moment. create wraps the providers, and newInstance
 * calls the constructor directly.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class CancelTimestampUseCaseFactory implements Factory<CancelTimestampUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  /**
   * Keeps the providers only; none is invoked until get.
   */
  public CancelTimestampUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CancelTimestampUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    return new CancelTimestampUseCaseFactory(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider);
  }

  /**
   * The argument order must match the constructor: executor, scheduler, repository.
   */
  public static CancelTimestampUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
    return new CancelTimestampUseCase(threadExecutor,postExecutionThread,repository);
  }

  /**
   * All providers are resolved again per get, so only scoped bindings are shared between
   * instances.
   */
  @Override
  public CancelTimestampUseCase get() {
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get());
  }
}
