/*
 * A Dagger factory that produces a fresh BannersUseCase on each get by resolving its three
 * providers at that point. create builds the factory from the providers, and newInstance is the
 * direct constructor call.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class BannersUseCaseFactory implements Factory<BannersUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  /**
   * Holds the providers without calling them; resolution waits until get.
   */
  public BannersUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static BannersUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider) {
    return new BannersUseCaseFactory(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider);
  }

  /**
   * The parameter order follows the BannersUseCase constructor: executor, scheduler, repository.
   */
  public static BannersUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository) {
    return new BannersUseCase(threadExecutor,postExecutionThread,repository);
  }

  /**
   * All three providers are resolved again on every get, so unscoped dependencies are new for each
   * use case while scoped ones are shared.
   */
  @Override
  public BannersUseCase get() {
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get());
  }
}
