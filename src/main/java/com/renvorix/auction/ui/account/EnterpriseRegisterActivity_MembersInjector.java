/*
 * Dagger members injector for EnterpriseRegisterActivity. It sets the inherited fields through the
 * base activity helper and BaseRegisterActivity's injector helpers, then sets the activity's own
 * presenter field. Every call of injectMembers asks each of the four providers for one value. The
 * class can be passed to the BaseRegisterActivity helpers because EnterpriseRegisterActivity is a
 * BaseRegisterActivity.
 */
package com.renvorix.auction.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.RegisterContract.EnterpriseRegisterPresenter;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EnterpriseRegisterActivity_MembersInjector implements MembersInjector<EnterpriseRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AppNavigator> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<EnterpriseRegisterPresenter> enterprisePresenterProvider;

  public EnterpriseRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EnterpriseRegisterPresenter> enterprisePresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.enterprisePresenterProvider = enterprisePresenterProvider;
  }

  public static MembersInjector<EnterpriseRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EnterpriseRegisterPresenter> enterprisePresenterProvider) {
    return new EnterpriseRegisterActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, accountManagerProvider, enterprisePresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseRegisterActivity instance) {
    // Inherited fields come first, then the subclass field. Each get() runs during this call.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseRegisterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseRegisterActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    // Calls this class's own injectPresenter, which writes the presenter field. The base helper of
    // the same name writes userManager instead.
    injectPresenter(instance, enterprisePresenterProvider.get());
  }

  /**
   * A plain field assignment, so the activity's presenter field must stay non-private.
   */
  public static void injectPresenter(EnterpriseRegisterActivity instance,
      EnterpriseRegisterPresenter p) {
    instance.presenter = p;
  }
}
