package com.renvorix.auction.ui.account.request;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.data.AccountRepository;

import javax.inject.Provider;

/**
 * Dagger factory for UploadAvatarUseCase. Its three providers are stored at construction and
 * queried on each get(), which builds a new UploadAvatarUseCase through newInstance, so every call
 * yields a separate object. The static newInstance builds the use case straight from concrete
 * executor, scheduler provider and repository values.
 */
public final class UploadAvatarUseCase_Factory implements Factory<UploadAvatarUseCase> {
  private final Provider<TaskExecutor> threadExecutor;

  private final Provider<SchedulerProvider> postExecutionThread;

  private final Provider<AccountRepository> repository;

  public UploadAvatarUseCase_Factory(
      Provider<TaskExecutor> threadExecutor,
      Provider<SchedulerProvider> postExecutionThread,
      Provider<AccountRepository> repository) {
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
    this.repository = repository;
  }

  public static UploadAvatarUseCase_Factory create(
      Provider<TaskExecutor> threadExecutor,
      Provider<SchedulerProvider> postExecutionThread,
      Provider<AccountRepository> repository) {
    return new UploadAvatarUseCase_Factory(threadExecutor, postExecutionThread, repository);
  }

  public static UploadAvatarUseCase newInstance(TaskExecutor threadExecutor,
      SchedulerProvider postExecutionThread, AccountRepository repository) {
    return new UploadAvatarUseCase(threadExecutor, postExecutionThread, repository);
  }

  @Override
  public UploadAvatarUseCase get() {
    // Dependencies are fetched fresh for each instance, in constructor parameter order.
    return newInstance(threadExecutor.get(), postExecutionThread.get(), repository.get());
  }
}
