package com.renvorix.auction.ui.search.suggestion;

import app.executor.i_2;
import app.executor.j_2;

import c.a.e_2;

import com.renvorix.auction.ui.search.data.SearchRepository;

import javax.inject.Provider;

/**
 * Builds a new SuggestionUseCase on every get(), reading all three providers each time.
 */
public final class SuggestionUseCase_Factory implements e_2<SuggestionUseCase> {
  private final Provider<j_2> ioSchedulerProvider;

  private final Provider<i_2> mainSchedulerProvider;

  private final Provider<SearchRepository> repositoryProvider;

  public SuggestionUseCase_Factory(
      Provider<j_2> ioSchedulerProvider,
      Provider<i_2> mainSchedulerProvider,
      Provider<SearchRepository> repositoryProvider) {
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionUseCase get() {
    return newInstance(ioSchedulerProvider.get(), mainSchedulerProvider.get(), repositoryProvider.get());
  }

  public static SuggestionUseCase_Factory create(
      Provider<j_2> ioSchedulerProvider,
      Provider<i_2> mainSchedulerProvider,
      Provider<SearchRepository> repositoryProvider) {
    return new SuggestionUseCase_Factory(ioSchedulerProvider, mainSchedulerProvider, repositoryProvider);
  }

  /**
   * Argument order matches the SuggestionUseCase constructor: IO scheduler provider, main
   * scheduler provider, then repository.
   */
  public static SuggestionUseCase newInstance(j_2 ioScheduler,
      i_2 mainThreadScheduler, SearchRepository suggestionRepository) {
    return new SuggestionUseCase(ioScheduler, mainThreadScheduler, suggestionRepository);
  }
}
