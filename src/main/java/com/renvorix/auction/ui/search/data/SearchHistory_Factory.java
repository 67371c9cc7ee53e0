/*
 * Builds SearchHistory instances for dependency injection. get() takes a Context from the provider
 * and passes it to the constructor, so each call returns a new object. The static create wraps a
 * provider, and newInstance builds from a ready Context.
 */
package com.renvorix.auction.ui.search.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistory_Factory implements Factory<SearchHistory> {
  private final Provider<Context> contextProvider;

  public SearchHistory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchHistory get() {
    return newInstance(contextProvider.get());
  }

  public static SearchHistory_Factory create(Provider<Context> contextProvider) {
    return new SearchHistory_Factory(contextProvider);
  }

  public static SearchHistory newInstance(Context context) {
    return new SearchHistory(context);
  }
}
