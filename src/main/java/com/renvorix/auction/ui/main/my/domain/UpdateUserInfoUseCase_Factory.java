package com.renvorix.auction.ui.main.my.domain;

import app.executor.i_2;
import app.executor.j_2;

import c.a.e_2;

import com.renvorix.auction.ui.main.my.data.UserInfoRepository;

import javax.inject.Provider;

/**
 * Each get() reads all three providers and builds a new use case. Nothing is cached here.
 */
public final class UpdateUserInfoUseCase_Factory implements e_2<UpdateUserInfoUseCase> {
  private final Provider<j_2> threadExecutorProvider;

  private final Provider<i_2> postExecutionThreadProvider;

  private final Provider<UserInfoRepository> repositoryProvider;

  public UpdateUserInfoUseCase_Factory(Provider<j_2> threadExecutorProvider,
      Provider<i_2> postExecutionThreadProvider,
      Provider<UserInfoRepository> repositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // The thread executor comes before the post-execution thread, matching the constructor. Their
    // types differ, so swapping them fails to compile.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
  }

  public static UpdateUserInfoUseCase_Factory create(
      Provider<j_2> threadExecutorProvider,
      Provider<i_2> postExecutionThreadProvider,
      Provider<UserInfoRepository> repositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }

  /**
   * Static construction path for callers that already hold all three dependencies.
   */
  public static UpdateUserInfoUseCase newInstance(j_2 threadExecutor,
      i_2 postExecutionThread, UserInfoRepository repository) {
    return new UpdateUserInfoUseCase(threadExecutor, postExecutionThread, repository);
  }
}
