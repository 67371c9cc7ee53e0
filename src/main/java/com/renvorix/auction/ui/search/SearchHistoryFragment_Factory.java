/*
 * Builds SearchHistoryFragment instances for dependency injection. get constructs a fragment with
 * the no-argument constructor, then fills its fragment injector through the base-fragment helper
 * and its view model factory through SearchHistoryFragment_MembersInjector, so a fragment obtained
 * here arrives injected. create wraps the two providers; newInstance skips injection entirely.
 */
package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchHistoryFragment_Factory implements Factory<SearchHistoryFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchHistoryFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SearchHistoryFragment get() {
    // Each get call yields a new fragment, and each provider is queried once per call, in the same
    // order the members injector uses.
    SearchHistoryFragment instance = newInstance();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    SearchHistoryFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static SearchHistoryFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchHistoryFragment_Factory(androidInjectorProvider, viewModelFactoryProvider);
  }

  public static SearchHistoryFragment newInstance() {
    return new SearchHistoryFragment();
  }
}
