/*
 * Creates a fully injected AuctionSearchResultFragment on each get(). It calls the no-argument
 * constructor, then sets the base class's fragment injector followed by the view model factory,
 * navigator and account manager, using the static setters of
 * AuctionSearchResultFragment_MembersInjector. Every provider is asked again on each call, so
 * whether values are shared depends on the providers.
 */
package com.renvorix.auction.ui.search.result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuctionSearchResultFragment_Factory implements Factory<AuctionSearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AuctionSearchResultFragment_Factory(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AuctionSearchResultFragment get() {
    // newInstance alone returns a bare fragment whose injected fields are still null. The four
    // setters below must run before onCreate, which reads viewModelFactory.
    AuctionSearchResultFragment instance = newInstance();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    AuctionSearchResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    AuctionSearchResultFragment_MembersInjector.injectAppNavigator(instance, appNavigatorProvider.get());
    AuctionSearchResultFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes the four providers in constructor order and does the same as the
   * constructor.
   */
  public static AuctionSearchResultFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AuctionSearchResultFragment_Factory(fragmentInjectorProvider, viewModelFactoryProvider, appNavigatorProvider, accountManagerProvider);
  }

  public static AuctionSearchResultFragment newInstance() {
    return new AuctionSearchResultFragment();
  }
}
