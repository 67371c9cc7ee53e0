/*
 * Fills the activity's injected fields from four providers. The base-class fragment injector is
 * set first, then the view model factory, the navigator and the account manager. Every call to
 * injectMembers asks each provider again, so whether the same objects come back depends on each
 * provider's scope. It must run before onCreate reads viewModelFactory. The static inject methods
 * can set a single field without building an injector, and they write the package-private fields
 * directly, which is why this class sits in the activity's package.
 */
package com.renvorix.auction.ui.promotion.auction;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class AuctionPromotionActivity_MembersInjector implements MembersInjector<AuctionPromotionActivity> {
  /**
   * Handed to the base-class injector, since the field it fills belongs to BaseActivity.
   */
  private final Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppNavigator> auctionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AuctionPromotionActivity_MembersInjector(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> auctionManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.auctionManagerProvider = auctionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<AuctionPromotionActivity> create(
      Provider<dagger.android.DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> auctionManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    // Each provider is stored as given; nothing is resolved until injectMembers runs.
    return new AuctionPromotionActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, auctionManagerProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(AuctionPromotionActivity instance) {
    // The base-class part is injected before the activity's own fields.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuctionManager(instance, auctionManagerProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectViewModelFactory(AuctionPromotionActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuctionManager(AuctionPromotionActivity instance,
      AppNavigator auctionManager) {
    instance.auctionManager = auctionManager;
  }

  public static void injectAccountManager(AuctionPromotionActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
