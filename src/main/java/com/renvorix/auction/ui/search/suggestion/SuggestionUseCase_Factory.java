/*
 * Supplies SuggestionUseCase instances for dependency injection. get reads the two executors and
 * the repository from their providers and passes them to newInstance, which calls the constructor,
 * so each get returns a new use case. create bundles the three providers, and newInstance can also
 * be called directly with ready values.
 */
package com.renvorix.auction.ui.search.suggestion;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;

import dagger.internal.Factory;

import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

public final class SuggestionUseCase_Factory implements Factory<SuggestionUseCase> {
  private final Provider<TaskExecutor> ioSchedulerProvider;

  private final Provider<SchedulerProvider> mainSchedulerProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public SuggestionUseCase_Factory(
      Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionUseCase get() {
    // Provider order matches the constructor's parameters: the TaskExecutor first, then the
    // SchedulerProvider, then the SearchRepository.
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static SuggestionUseCase_Factory create(
      Provider<TaskExecutor> ioSchedulerProvider,
      Provider<SchedulerProvider> mainSchedulerProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SuggestionUseCase_Factory(ioSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  public static SuggestionUseCase newInstance(TaskExecutor ioScheduler,
      SchedulerProvider mainThreadScheduler, SearchRepository suggestionRepository) {
    return new SuggestionUseCase(ioScheduler, mainThreadScheduler, suggestionRepository);
  }
}
