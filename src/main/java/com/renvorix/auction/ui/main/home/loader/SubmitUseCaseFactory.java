/*
 * A Dagger factory that builds a new SubmitUseCase on each get, resolving the executor, scheduler
 * and repository providers at that point. create wraps the providers, and newInstance calls the
 * constructor directly.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class SubmitUseCaseFactory implements Factory<SubmitUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  /**
   * Only stores the providers; none is resolved until get.
   */
  public SubmitUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static SubmitUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    return new SubmitUseCaseFactory(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider);
  }

  /**
   * The argument order must match the SubmitUseCase constructor: executor, scheduler, repository.
   */
  public static SubmitUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
    return new SubmitUseCase(threadExecutor,postExecutionThread,repository);
  }

  /**
   * Every provider is called again per get, so unscoped dependencies are fresh for each use case.
   */
  @Override
  public SubmitUseCase get() {
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get());
  }
}
