/*
 * Fills the injectable fields of a SearchActivity from three providers. injectMembers pulls one
 * value from each provider in turn, hands the fragment injector to the base-activity helper first,
 * then stores the view model factory and the unboxed initial tab number straight into the
 * activity's fields. The static inject methods can also be called alone to set a single field.
 */
package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Integer> initialTabProvider;

  public SearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> initialTabProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.initialTabProvider = initialTabProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Integer> initialTabProvider) {
    return new SearchActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, initialTabProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The provider's Integer is unboxed with intValue, so a null from it throws
    // NullPointerException before the field is set. The value is stored in the activity's field
    // named filter.
    injectInitialTab(instance, initialTabProvider.get().intValue());
  }

  public static void injectViewModelFactory(SearchActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInitialTab(SearchActivity instance, int initialTab) {
    instance.filter = initialTab;
  }
}
