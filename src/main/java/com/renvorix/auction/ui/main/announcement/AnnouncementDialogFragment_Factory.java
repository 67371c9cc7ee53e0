/*
 * Creates fully injected announcement fragments. get builds a new instance through the no-argument
 * constructor, then sets the base class's fragment injector, the account manager and the presenter
 * from their providers, in that order. Every get call asks each provider again, so whether
 * instances are shared depends on how the providers are scoped. create and newInstance are static
 * entry points: one for callers that hold the providers, the other for callers that only need a
 * bare fragment.
 */
package com.renvorix.auction.ui.main.announcement;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.AnnouncementContract;
import com.renvorix.framekit.base.BaseDialogFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementDialogFragment_Factory implements Factory<AnnouncementDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider;

  public AnnouncementDialogFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AnnouncementDialogFragment get() {
    // Fields are assigned only after construction, so the fragment's constructor must not touch
    // presenter or accountManager.
    AnnouncementDialogFragment instance = newInstance();
    BaseDialogFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    AnnouncementDialogFragment_MembersInjector.injectAccountManager(instance, accountManagerProvider.get());
    AnnouncementDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static AnnouncementDialogFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AnnouncementContract.AnnouncementPresenter> presenterProvider) {
    return new AnnouncementDialogFragment_Factory(androidInjectorProvider, accountManagerProvider, presenterProvider);
  }

  /**
   * Returns a fragment with no dependencies set. It must be injected before confirm runs, because
   * confirm reads both the presenter and the account manager.
   */
  public static AnnouncementDialogFragment newInstance() {
    return new AnnouncementDialogFragment();
  }
}
