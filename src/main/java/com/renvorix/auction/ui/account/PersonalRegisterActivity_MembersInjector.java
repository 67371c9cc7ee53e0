/*
 * Dagger members injector for PersonalRegisterActivity. It sets the fragment injector through the
 * base activity helper, then the navigator and AccountManager through BaseRegisterActivity's
 * static helpers, and finally the activity's own presenter field. That last step is possible
 * because PersonalRegisterActivity is a BaseRegisterActivity. Each injection asks each of the four
 * providers for one value.
 */
package com.renvorix.auction.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.RegisterContract.PersonalRegisterPresenter;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalRegisterActivity_MembersInjector implements MembersInjector<PersonalRegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AppNavigator> presenterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PersonalRegisterPresenter> personalPresenterProvider;

  public PersonalRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalRegisterPresenter> personalPresenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.personalPresenterProvider = personalPresenterProvider;
  }

  public static MembersInjector<PersonalRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PersonalRegisterPresenter> personalPresenterProvider) {
    return new PersonalRegisterActivity_MembersInjector(fragmentInjectorProvider, presenterProvider, accountManagerProvider, personalPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalRegisterActivity instance) {
    // The order runs from base class to subclass, and every get() happens during this call.
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseRegisterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseRegisterActivity_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    // Calls this class's injectPresenter, which writes the presenter field, not the base helper
    // that writes userManager.
    injectPresenter(instance, personalPresenterProvider.get());
  }

  /**
   * A direct assignment, so the presenter field on the activity must stay non-private.
   */
  public static void injectPresenter(PersonalRegisterActivity instance,
      PersonalRegisterPresenter p) {
    instance.presenter = p;
  }
}
