package com.renvorix.auction.product.usecase;

import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.AccountManager;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SpikesUseCase: create() stores the five providers, and each get() resolves
 * them all and builds a new use case through newInstance.
 */
public final class SpikesUseCaseFactory implements Factory<SpikesUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AccountRepository> userInfoRepositoryProvider;

  private final Provider<AccountManager> userCacheProvider;

  /**
   * The provider order matches the SpikesUseCase constructor: executor, scheduler provider,
   * product repository, account repository and account manager.
   */
  public SpikesUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userCacheProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public SpikesUseCase get() {
    // Every get() calls all five providers again, so whether use cases share a repository or
    // account manager follows from the providers' scoping, not from this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), userInfoRepositoryProvider.get(), userCacheProvider.get());
  }

  public static SpikesUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userCacheProvider) {
    return new SpikesUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, userInfoRepositoryProvider, userCacheProvider);
  }

  /**
   * Static constructor wrapper used by get(); code that holds the five objects can build a use
   * case without providers.
   */
  public static SpikesUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, ProductRepository productRepository,
      AccountRepository userInfoRepository, AccountManager userCache) {
    return new SpikesUseCase(threadExecutor, postExecutionThread, productRepository, userInfoRepository, userCache);
  }
}
