/*
 * Fills the injectable fields of an announcement fragment that already exists, fetching each value
 * from its provider at call time. injectMembers sets the base class's fragment injector first,
 * then the account manager, then the presenter. The factory also calls the static inject methods.
 * This is why the fragment's injected fields are package-private: they are assigned directly from
 * this class, which sits in the same package.
 */
package com.renvorix.auction.ui.main.announcement;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.AnnouncementContract;
import com.renvorix.framekit.base.BaseDialogFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AnnouncementDialogFragment_MembersInjector implements MembersInjector<AnnouncementDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider;

  public AnnouncementDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnnouncementDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider) {
    return new AnnouncementDialogFragment_MembersInjector(androidInjectorProvider, accountManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AnnouncementDialogFragment instance) {
    // The base class's injector runs first, the same order the factory's get uses.
    BaseDialogFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      AnnouncementDialogFragment instance,
      AnnouncementContract.AnnouncementPresenter presenter) {
    // This is a plain field write with no null check. If the provider yields null, confirm fails
    // when it calls the presenter.
    instance.presenter = presenter;
  }

  public static void injectAccountManager(AnnouncementDialogFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
