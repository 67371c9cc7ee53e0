/*
 * Dagger members injector that fills a BaseRegisterActivity's injected fields from three
 * providers, calling get() on each once per injection. Its static helpers are reused by the
 * enterprise and personal activity injectors, so their subclasses get these fields set the same
 * way.
 */
package com.renvorix.auction.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseRegisterActivity_MembersInjector implements MembersInjector<BaseRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AppNavigator> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public BaseRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<BaseRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new BaseRegisterActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, accountManagerProvider);
  }

  @Override
  public void injectMembers(BaseRegisterActivity instance) {
    // The base activity's fragment injector is set first, then this class's two fields. Each
    // provider is queried at this point, not when the injector is created.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Stores the AppNavigator in the activity's userManager field.
   */
  public static void injectPresenter(BaseRegisterActivity instance, AppNavigator presenter) {
    instance.userManager = presenter;
  }

  /**
   * Stores the AccountManager in the activity's sessionManager field. The field must be
   * non-private for this assignment to compile.
   */
  public static void injectAccountManager(BaseRegisterActivity instance,
      AccountManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
