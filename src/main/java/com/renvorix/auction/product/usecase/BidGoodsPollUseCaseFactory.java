/*
 * Dagger factory that builds a new BidGoodsPollUseCase on each get(), drawing the task executor,
 * scheduler provider and product repository from their providers at that moment.
 */
package com.renvorix.auction.product.usecase;

import com.renvorix.auction.product.data.ProductRepository;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidGoodsPollUseCaseFactory implements Factory<BidGoodsPollUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public BidGoodsPollUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public BidGoodsPollUseCase get() {
    // Providers are called in the constructor's argument order, and again on every get(), so how
    // many instances the use cases share depends on how the providers are scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Only wraps the three providers; no dependency is resolved until get() is called.
   */
  public static BidGoodsPollUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new BidGoodsPollUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Static constructor wrapper used by get(); code that already holds the three objects can build
   * the use case without providers.
   */
  public static BidGoodsPollUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, ProductRepository productRepository) {
    return new BidGoodsPollUseCase(threadExecutor, postExecutionThread, productRepository);
  }
}
