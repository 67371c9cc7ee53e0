package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;

import c.a.e_2;

import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.m_2;

import javax.inject.Provider;

/**
 * Pairs with SearchSuggestionFragmentMembersInjector and reuses its static setter for the view
 * model factory.
 */
public final class SearchSuggestionFragmentFactory implements e_2<SearchSuggestionFragment> {
  private final Provider<m_2<Fragment>> fragmentInjector;
    private final Provider<androidx.lifecycle.M.b_2> viewModelFactory;
  
  public SearchSuggestionFragmentFactory(
      Provider<m_2<Fragment>> fragmentInjector, Provider<androidx.lifecycle.M.b_2> viewModelFactory) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public SearchSuggestionFragment get() {
    // Each call returns a new fragment, then fills fragmentInjector before viewModelFactory,
    // reading both providers again on every call.
    SearchSuggestionFragment instance = newInstance();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    SearchSuggestionFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  public static SearchSuggestionFragmentFactory create(
      Provider<m_2<Fragment>> fragmentInjector, Provider<androidx.lifecycle.M.b_2> viewModelFactory) {
    return new SearchSuggestionFragmentFactory(fragmentInjector, viewModelFactory);
  }

  /**
   * Builds a bare SearchSuggestionFragment with no fields injected; get() is the path that fills
   * them.
   */
  public static SearchSuggestionFragment newInstance() {
    return new SearchSuggestionFragment();
  }
}
