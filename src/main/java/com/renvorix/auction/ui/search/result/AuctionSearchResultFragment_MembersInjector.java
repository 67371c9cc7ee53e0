/*
 * Injects the four dependencies into an AuctionSearchResultFragment that already exists, in the
 * same order the factory uses: the base fragment injector first, then the view model factory,
 * navigator and account manager. The static setters write the fragment's package-private fields
 * directly, which is why those fields cannot be private, and the factory reuses these setters.
 */
package com.renvorix.auction.ui.search.result;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AuctionSearchResultFragment_MembersInjector implements MembersInjector<AuctionSearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AuctionSearchResultFragment_MembersInjector(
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
  public void injectMembers(AuctionSearchResultFragment instance) {
    BaseFragmentMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static MembersInjector<AuctionSearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AuctionSearchResultFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, appNavigatorProvider, accountManagerProvider);
  }

  /**
   * onCreate passes this factory to both ViewModelProvider lookups, so it must be set before
   * onCreate runs.
   */
  public static void injectViewModelFactory(AuctionSearchResultFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The AppNavigator is stored in the fragment's router field, the name the fragment's own code
   * uses.
   */
  public static void injectAppNavigator(AuctionSearchResultFragment instance,
      AppNavigator appNavigator) {
    instance.router = appNavigator;
  }

  /**
   * The fragment uses accountManager both in its item binder and to log out on INVALIDATE.
   */
  public static void injectAccountManager(AuctionSearchResultFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
