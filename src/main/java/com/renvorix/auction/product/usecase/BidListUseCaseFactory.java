package com.renvorix.auction.product.usecase;

import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.AccountManager;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BidListUseCase: each get() draws all five dependencies from their providers
 * and builds a new use case through newInstance. create() only stores the providers, so nothing is
 * resolved before the first get().
 */
public final class BidListUseCaseFactory implements Factory<BidListUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<AccountRepository> userInfoRepositoryProvider;

  private final Provider<AccountManager> userCacheProvider;

  /**
   * The provider order matches the use case constructor: executor, scheduler provider, product
   * repository, account repository and account manager.
   */
  public BidListUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider,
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
  public BidListUseCase get() {
    // The providers are called again on each get(), so whether two use cases share a repository or
    // account manager depends on how those providers are scoped, not on this factory.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get(), userInfoRepositoryProvider.get(), userCacheProvider.get());
  }

  public static BidListUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<AccountRepository> userInfoRepositoryProvider,
      Provider<AccountManager> userCacheProvider) {
    return new BidListUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, userInfoRepositoryProvider, userCacheProvider);
  }

  /**
   * Static constructor wrapper used by get(); code that already holds the five objects can build
   * the use case without providers.
   */
  public static BidListUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, ProductRepository productRepository,
      AccountRepository userInfoRepository, AccountManager userCache) {
    return new BidListUseCase(threadExecutor, postExecutionThread, productRepository, userInfoRepository, userCache);
  }
}
