/*
 * Dagger factory for GetPaymentInfoUseCase that holds one provider for each constructor argument.
 * get resolves all three and passes them to newInstance, while create builds the factory from the
 * same three providers.
 */
package com.renvorix.auction.ui.helpcenter.usecase;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.helpcenter.data.PaymentInfoRepository;

import javax.inject.Provider;

public final class GetPaymentInfoUseCase_Factory implements Factory<GetPaymentInfoUseCase> {
  private final Provider<PaymentInfoRepository> repositoryProvider;

  private final Provider<TaskExecutor> executorProvider;

  /**
   * Supplies the scheduler provider that the use case hands to its base class as the
   * post-execution thread.
   */
  private final Provider<SchedulerProvider> postExecutionThreadProvider;

  public GetPaymentInfoUseCase_Factory(Provider<PaymentInfoRepository> repositoryProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetPaymentInfoUseCase get() {
    // Every get resolves all three providers anew. The argument order must match newInstance and
    // the constructor: repository, then executor, then scheduler provider; swapping the executor
    // and scheduler would not compile, since their types differ.
    return newInstance(repositoryProvider.get(), executorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetPaymentInfoUseCase_Factory create(
      Provider<PaymentInfoRepository> repositoryProvider,
      Provider<TaskExecutor> executorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider) {
    return new GetPaymentInfoUseCase_Factory(repositoryProvider, executorProvider, postExecutionThreadProvider);
  }

  public static GetPaymentInfoUseCase newInstance(PaymentInfoRepository repository,
      TaskExecutor executor, SchedulerProvider postExecutionThread) {
    return new GetPaymentInfoUseCase(repository, executor, postExecutionThread);
  }
}
