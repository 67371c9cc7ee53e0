/*
 * Fills SeckillPromotionActivity's @Inject fields from four providers. injectMembers calls get()
 * on each provider once per injection, in a fixed order: the fragment injector through
 * BaseActivityMembersInjector, then viewModelFactory, navigator and accountManager. The static
 * inject methods write the fields directly, which works only while those fields are not private
 * and the class stays in this package. The constructor and create only store providers, so no
 * dependency is obtained until injectMembers runs.
 */
package com.renvorix.auction.ui.promotion.seckill;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class SeckillPromotionActivityMembersInjector implements MembersInjector<SeckillPromotionActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppNavigator> navigatorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SeckillPromotionActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SeckillPromotionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppNavigator> navigatorProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new SeckillPromotionActivityMembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        navigatorProvider,
        accountManagerProvider);
  }

  @Override
  public void injectMembers(SeckillPromotionActivity instance) {
    // The base-class field is set through the base injector's static helper, before this class's
    // own fields.
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  public static void injectViewModelFactory(
      SeckillPromotionActivity instance, ViewModelProvider.Factory viewModelFactory) {
    // The factory must be in place before the activity's onCreate asks ViewModelProvider for the
    // view model.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(SeckillPromotionActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAccountManager(SeckillPromotionActivity instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
