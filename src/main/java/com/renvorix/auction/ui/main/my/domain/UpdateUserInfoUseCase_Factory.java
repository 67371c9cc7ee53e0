/*
 * Dagger factory for UpdateUserInfoUseCase that keeps providers for the task executor, the
 * scheduler provider and the repository. On every call, get asks each provider for an instance and
 * passes the three to newInstance. create and newInstance are static entry points: the first wraps
 * ready providers in a factory, and the second builds a use case straight from ready instances.
 */
package com.renvorix.auction.ui.main.my.domain;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.my.data.UserInfoRepository;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<UserInfoRepository> repositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserInfoRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // The three values must stay in the constructor's order: executor, then scheduler provider,
    // then repository.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<UserInfoRepository> repositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  public static UpdateUserInfoUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, UserInfoRepository repository) {
    return new UpdateUserInfoUseCase(threadExecutor, postExecutionThread, repository);
  }
}
