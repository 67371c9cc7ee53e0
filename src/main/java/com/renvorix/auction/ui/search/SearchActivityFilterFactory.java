/*
 * Dagger factory for the Integer search filter. get takes the current SearchActivity from its
 * provider and delegates to SearchActivityModule.provideSearchFilter, so the value comes from that
 * activity's intent on every call.
 */
package com.renvorix.auction.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityFilterFactory implements Factory<Integer> {
  private final Provider<SearchActivity> activityProvider;

  public SearchActivityFilterFactory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static SearchActivityFilterFactory create(Provider<SearchActivity> activityProvider) {
    return new SearchActivityFilterFactory(activityProvider);
  }

  public static int provideSearchFilter(SearchActivity activity) {
    return SearchActivityModule.provideSearchFilter(activity);
  }

  @Override
  public Integer get() {
    return provideSearchFilter(activityProvider.get());
  }
}
