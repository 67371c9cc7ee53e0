/*
 * Builds SearchViewModel for injection, taking a SearchRepository and a SuggestionUseCase from
 * their providers each time get is called. newInstance builds one straight from given values,
 * without providers.
 */
package com.renvorix.auction.ui.search;

import dagger.internal.Factory;

import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.ui.search.suggestion.SuggestionUseCase;

import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchViewModel> {
  private final Provider<SearchRepository> repositoryProvider;

  private final Provider<SuggestionUseCase> suggestionRepositoryProvider;

  public SearchViewModelFactory(Provider<SearchRepository> repositoryProvider,
      Provider<SuggestionUseCase> suggestionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.suggestionRepositoryProvider = suggestionRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Both providers are read on every call, so each view model receives the values they return at
    // that moment.
    return newInstance(repositoryProvider.get(), suggestionRepositoryProvider.get());
  }

  public static SearchViewModelFactory create(Provider<SearchRepository> repositoryProvider,
      Provider<SuggestionUseCase> suggestionRepositoryProvider) {
    return new SearchViewModelFactory(repositoryProvider, suggestionRepositoryProvider);
  }

  public static SearchViewModel newInstance(SearchRepository repository,
      SuggestionUseCase suggestionRepository) {
    return new SearchViewModel(repository, suggestionRepository);
  }
}
