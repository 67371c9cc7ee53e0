/*
 * Supplies SearchRepository instances for dependency injection. get() asks the history and API
 * providers for values on every call and hands them to the constructor in that order. create wraps
 * the two providers, and newInstance builds from ready objects.
 */
package com.renvorix.auction.ui.search.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchHistory> historyProvider;

  private final Provider<SearchApi> apiProvider;

  public SearchRepository_Factory(Provider<SearchHistory> historyProvider,
      Provider<SearchApi> apiProvider) {
    this.historyProvider = historyProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(historyProvider.get(), apiProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchHistory> historyProvider,
      Provider<SearchApi> apiProvider) {
    return new SearchRepository_Factory(historyProvider, apiProvider);
  }

  public static SearchRepository newInstance(SearchHistory historyStore, SearchApi searchApi) {
    return new SearchRepository(historyStore, searchApi);
  }
}
