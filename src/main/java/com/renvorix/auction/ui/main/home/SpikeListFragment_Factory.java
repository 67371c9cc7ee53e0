/*
 * Dagger factory for SpikeListFragment. It builds the fragment with its no-argument constructor,
 * then fills its injected fields from seven providers. Injection runs from the framekit base class
 * through BaseListFragment to SpikeListFragment's own fields, reusing the static methods of the
 * members injectors. get therefore returns a fully injected fragment, while newInstance returns a
 * bare one.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpikeListFragment_Factory implements Factory<SpikeListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> adapterProvider;

  private final Provider<AppNavigator> userProvider;

  private final Provider<AccountManager> accountProvider;

  private final Provider<BidContract.Presenter> factoryProvider;

  private final Provider<String> titleProvider;

  /**
   * Both Integer providers are unboxed when passed to the int injector methods, so a null value
   * from either throws a NullPointerException in get.
   */
  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> spanCountProvider;

  public SpikeListFragment_Factory(Provider<DispatchingAndroidInjector<Fragment>> adapterProvider,
      Provider<AppNavigator> userProvider, Provider<AccountManager> accountProvider,
      Provider<BidContract.Presenter> factoryProvider, Provider<String> titleProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> spanCountProvider) {
    this.adapterProvider = adapterProvider;
    this.userProvider = userProvider;
    this.accountProvider = accountProvider;
    this.factoryProvider = factoryProvider;
    this.titleProvider = titleProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.spanCountProvider = spanCountProvider;
  }

  @Override
  public SpikeListFragment get() {
    SpikeListFragment instance = new SpikeListFragment();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, adapterProvider.get());
    // The navigator and account manager go through BaseListFragment's injector because those
    // fields belong to that class.
    BaseListFragment_MembersInjector.injectApiService(instance, userProvider.get());
    BaseListFragment_MembersInjector.injectUserManager(instance, accountProvider.get());
    SpikeListFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    SpikeListFragment_MembersInjector.injectTitle(instance, titleProvider.get());
    SpikeListFragment_MembersInjector.injectPageSize(instance, pageSizeProvider.get());
    SpikeListFragment_MembersInjector.injectSpanCount(instance, spanCountProvider.get());
    return instance;
  }

  public static SpikeListFragment_Factory create(Provider<DispatchingAndroidInjector<Fragment>> adapterProvider,
      Provider<AppNavigator> userProvider, Provider<AccountManager> accountProvider,
      Provider<BidContract.Presenter> factoryProvider, Provider<String> titleProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> spanCountProvider) {
    return new SpikeListFragment_Factory(adapterProvider, userProvider, accountProvider, factoryProvider, titleProvider, pageSizeProvider, spanCountProvider);
  }

  /**
   * Returns a fragment with no fields injected; it must be injected, for example with
   * SpikeListFragment_MembersInjector, before use.
   */
  public static SpikeListFragment newInstance() {
    return new SpikeListFragment();
  }
}
