package com.renvorix.auction.ui.account.request;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.data.AccountRepository;

import javax.inject.Provider;

/**
 * Dagger factory for SendCodeUseCase. It keeps providers for the executor, scheduler provider and
 * repository, and every get() queries them and constructs a new SendCodeUseCase through
 * newInstance, so nothing is reused between calls. newInstance can also be called with concrete
 * dependencies when no providers are at hand.
 */
public final class SendCodeUseCase_Factory implements Factory<SendCodeUseCase> {
  private final Provider<TaskExecutor> threadExecutor;

  private final Provider<SchedulerProvider> postExecutionThread;

  private final Provider<AccountRepository> repository;

  public SendCodeUseCase_Factory(
      Provider<TaskExecutor> threadExecutor,
      Provider<SchedulerProvider> postExecutionThread,
      Provider<AccountRepository> repository) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.repository = repository;
  }

  public static SendCodeUseCase_Factory create(
      Provider<TaskExecutor> threadExecutor,
      Provider<SchedulerProvider> postExecutionThread,
      Provider<AccountRepository> repository) {
    return new SendCodeUseCase_Factory(threadExecutor, postExecutionThread, repository);
  }

  public static SendCodeUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, AccountRepository repository) {
    return new SendCodeUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public SendCodeUseCase get() {
    // All three providers are queried on every call, in constructor order.
    return newInstance(threadExecutor.get(), postExecutionThread.get(), repository.get());
  }
}
