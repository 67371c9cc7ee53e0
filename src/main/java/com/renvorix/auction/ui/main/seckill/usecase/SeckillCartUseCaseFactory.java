/*
 * Supplies SeckillCartUseCase instances to Dagger and keeps a Provider for each of the five
 * constructor dependencies: task executor, scheduler provider, seckill repository, account
 * repository and account manager. get draws one value from every provider and hands them to
 * newInstance, which calls the constructor in that same argument order. create is the static entry
 * that packages the five providers into a factory.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;

import javax.inject.Provider;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import dagger.internal.Factory;

public final class SeckillCartUseCaseFactory implements Factory<SeckillCartUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<SeckillRepository> repositoryProvider;

  private final Provider<AccountRepository> userInfoRepositoryProvider;

  private final Provider<AccountManager> userInfoCacheProvider;

  /**
   * Providers are only stored here; none is asked for a value until get runs.
   */
  public SeckillCartUseCaseFactory(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<SeckillRepository> repositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userInfoCacheProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userInfoCacheProvider = userInfoCacheProvider;
  }

  public static SeckillCartUseCaseFactory create(
      Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<SeckillRepository> repositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userInfoCacheProvider) {
    return new SeckillCartUseCaseFactory(
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider,
        userInfoRepositoryProvider,
        userInfoCacheProvider);
  }

  public static SeckillCartUseCase newInstance(
      TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread,
      SeckillRepository repository,
      AccountRepository userInfoRepository,
      AccountManager userInfoCache) {
    return new SeckillCartUseCase(
        threadExecutor, postExecutionThread, repository, userInfoRepository, userInfoCache);
  }

  @Override
  public SeckillCartUseCase get() {
    // Builds a new use case on every call. The account repository and account manager come from
    // separate providers, so whether they share state depends on how those providers are bound.
    return newInstance(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        repositoryProvider.get(),
        userInfoRepositoryProvider.get(),
        userInfoCacheProvider.get());
  }
}
