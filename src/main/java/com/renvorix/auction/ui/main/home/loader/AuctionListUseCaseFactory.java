/*
 * A Dagger factory that builds a new AuctionListUseCase on each get, taking each of the five
 * dependencies from its Provider at that moment. create wraps a set of providers into a factory,
 * and newInstance is the plain constructor call that get delegates to.
 */
package com.renvorix.auction.ui.main.home.loader;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import javax.inject.Provider;

public final class AuctionListUseCaseFactory implements Factory<AuctionListUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<HomeRepository> repositoryProvider;

  private final Provider<AccountRepository> userRepositoryProvider;

  private final Provider<AccountManager> userInfoStoreProvider;

  /**
   * Only stores the providers; no dependency is resolved until get is called.
   */
  public AuctionListUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider, Provider<AccountRepository> userRepositoryProvider, Provider<AccountManager> userInfoStoreProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userInfoStoreProvider = userInfoStoreProvider;
  }

  public static AuctionListUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider, Provider<HomeRepository> repositoryProvider, Provider<AccountRepository> userRepositoryProvider, Provider<AccountManager> userInfoStoreProvider) {
    return new AuctionListUseCaseFactory(threadExecutorProvider,postExecutionThreadProvider,repositoryProvider,userRepositoryProvider,userInfoStoreProvider);
  }

  /**
   * The argument order must match the use case constructor: executor, scheduler, home repository,
   * account repository, account manager.
   */
  public static AuctionListUseCase newInstance(TaskExecutor threadExecutor, SchedulerProvider postExecutionThread, HomeRepository repository, AccountRepository userRepository, AccountManager userInfoStore) {
    return new AuctionListUseCase(threadExecutor,postExecutionThread,repository,userRepository,userInfoStore);
  }

  /**
   * Every provider is called again on each get, so scoped bindings hand back their shared object
   * while unscoped ones give each use case its own.
   */
  @Override
  public AuctionListUseCase get() {
    return newInstance(threadExecutorProvider.get(),postExecutionThreadProvider.get(),repositoryProvider.get(),userRepositoryProvider.get(),userInfoStoreProvider.get());
  }
}
