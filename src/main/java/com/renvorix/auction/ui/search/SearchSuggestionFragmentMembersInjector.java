/*
 * Fills the injected members of an already built SearchSuggestionFragment: the base fragment
 * injector, then the view model factory. injectMembers reads both providers on each call. The
 * static injectViewModelFactory writes the field directly, which lets
 * SearchSuggestionFragmentFactory reuse it after constructing a fragment.
 */
package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchSuggestionFragmentMembersInjector implements MembersInjector<SearchSuggestionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactory;
  
  public SearchSuggestionFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchSuggestionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchSuggestionFragmentMembersInjector(fragmentInjector, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchSuggestionFragment instance) {
    // The base class member is injected first, then this class's own field.
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
  }

  public static void injectViewModelFactory(SearchSuggestionFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    // Needs viewModelFactory to be visible within this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
