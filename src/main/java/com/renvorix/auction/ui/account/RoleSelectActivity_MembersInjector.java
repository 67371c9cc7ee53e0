/*
 * Dagger members injector for RoleSelectActivity. It sets the base activity's fragment injector
 * through its helper, then the navigator field, asking each of the two providers once per call.
 */
package com.renvorix.auction.ui.account;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RoleSelectActivity_MembersInjector implements MembersInjector<RoleSelectActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<AppNavigator> presenterProvider;

  public RoleSelectActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoleSelectActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<AppNavigator> presenterProvider) {
    return new RoleSelectActivity_MembersInjector(fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RoleSelectActivity instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The navigator is fetched from its provider at injection time.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must stay non-private.
   */
  public static void injectPresenter(RoleSelectActivity instance, AppNavigator p) {
    instance.presenter = p;
  }
}
