/*
 * Dagger factory that creates a new SpikesPollUseCase on every get(), pulling the task executor,
 * scheduler provider and product repository from their providers when get() is called.
 */
package com.renvorix.auction.product.usecase;

import com.renvorix.auction.product.data.ProductRepository;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpikesPollUseCaseFactory implements Factory<SpikesPollUseCase> {
  private final Provider<TaskExecutor> threadExecutorProvider;

  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  public SpikesPollUseCaseFactory(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public SpikesPollUseCase get() {
    // The dependencies are fetched in constructor order on each call; whether instances are shared
    // depends on how each provider is scoped.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), productRepositoryProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get().
   */
  public static SpikesPollUseCaseFactory create(Provider<TaskExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new SpikesPollUseCaseFactory(threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider);
  }

  /**
   * Static constructor wrapper used by get(); it builds the use case directly from the three
   * objects.
   */
  public static SpikesPollUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, ProductRepository productRepository) {
    return new SpikesPollUseCase(threadExecutor, postExecutionThread, productRepository);
  }
}
