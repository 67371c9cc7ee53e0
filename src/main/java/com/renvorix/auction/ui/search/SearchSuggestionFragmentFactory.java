/*
 * Supplies SearchSuggestionFragment instances with both injected members filled in. get creates a
 * new fragment, then sets the fragment injector through BaseFragmentMembersInjector and the view
 * model factory through SearchSuggestionFragmentMembersInjector. Each value is pulled from its
 * provider on every call, so each fragment gets whatever the provider returns at that moment.
 */
package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchSuggestionFragmentFactory implements Factory<SearchSuggestionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory;
  
  public SearchSuggestionFragmentFactory(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public SearchSuggestionFragment get() {
    SearchSuggestionFragment instance = newInstance();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    SearchSuggestionFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static SearchSuggestionFragmentFactory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory) {
    return new SearchSuggestionFragmentFactory(fragmentInjector, viewModelFactory);
  }

  /**
   * Constructs without injection; a caller using this directly must fill the members itself.
   */
  public static SearchSuggestionFragment newInstance() {
    return new SearchSuggestionFragment();
  }
}
