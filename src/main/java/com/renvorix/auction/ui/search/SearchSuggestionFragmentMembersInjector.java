package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;

import c.g_2;

import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.m_2;

import javax.inject.Provider;

/**
 * Both providers are held unread until injection, so each injection gets whatever they supply at
 * that moment.
 */
public final class SearchSuggestionFragmentMembersInjector implements g_2<SearchSuggestionFragment> {
  private final Provider<m_2<Fragment>> fragmentInjector;
    private final Provider<androidx.lifecycle.M.b_2> viewModelFactory;
  
  public SearchSuggestionFragmentMembersInjector(
      Provider<m_2<Fragment>> fragmentInjector,
      Provider<androidx.lifecycle.M.b_2> viewModelFactoryProvider) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactoryProvider;
  }

  public static g_2<SearchSuggestionFragment> create(
      Provider<m_2<Fragment>> fragmentInjector,
      Provider<androidx.lifecycle.M.b_2> viewModelFactoryProvider) {
    return new SearchSuggestionFragmentMembersInjector(fragmentInjector, viewModelFactoryProvider);
  }

  /**
   * Fills both fields on an existing fragment, reading each provider once per call, base-class
   * field first.
   */
  @Override
  public void a(SearchSuggestionFragment instance) {
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  /**
   * Writes the field directly, so viewModelFactory on SearchSuggestionFragment must stay visible
   * to this package.
   */
  public static void injectViewModelFactory(SearchSuggestionFragment instance,
      androidx.lifecycle.M.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
