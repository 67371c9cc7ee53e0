/*
 * Performs field injection on a BaseListFragment: three Dagger providers are held, and
 * injectMembers pulls one value from each and writes it into the fragment. The base-fragment
 * injector runs first, then the navigator and the account manager. The two static setters are also
 * called by BidListFragment_Factory and BidListFragment_MembersInjector, so subclass injection
 * writes these inherited fields the same way.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector implements MembersInjector<BaseListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  /**
   * Despite its name this provider yields an AppNavigator, which injectApiService stores in the
   * fragment's navigator field.
   */
  private final Provider<AppNavigator> apiServiceProvider;

  private final Provider<AccountManager> userManagerProvider;

  public BaseListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<AccountManager> userManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<BaseListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<AccountManager> userManagerProvider) {
    return new BaseListFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment instance) {
    // Each get() asks its provider anew, so whether instances are shared depends on how each
    // binding is scoped.
    BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectApiService(BaseListFragment instance, AppNavigator apiService) {
    instance.navigator = apiService;
  }

  public static void injectUserManager(BaseListFragment instance, AccountManager userManager) {
    instance.accountManager = userManager;
  }
}
