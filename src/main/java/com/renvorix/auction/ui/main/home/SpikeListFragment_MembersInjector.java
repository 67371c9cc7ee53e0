/*
 * Dagger members injector that fills the injected fields of an already created SpikeListFragment
 * from seven providers. injectMembers asks each provider once, setting base-class fields first,
 * then BaseListFragment's, then the fragment's own. The static inject methods each write one
 * field, and SpikeListFragment_Factory calls them as well, so both paths set the same fields in
 * the same order.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.bids.BidContract;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SpikeListFragment_MembersInjector implements MembersInjector<SpikeListFragment> {
  /**
   * The fields hold providers rather than values, so each injectMembers call takes new values from
   * them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AppNavigator> adapterProvider;

  private final Provider<AccountManager> userProvider;

  private final Provider<BidContract.Presenter> factoryProvider;

  private final Provider<String> titleProvider;

  private final Provider<Integer> pageSizeProvider;

  private final Provider<Integer> spanCountProvider;

  public SpikeListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> adapterProvider, Provider<AccountManager> userProvider,
      Provider<BidContract.Presenter> factoryProvider, Provider<String> titleProvider,
      Provider<Integer> pageSizeProvider, Provider<Integer> spanCountProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.adapterProvider = adapterProvider;
    this.userProvider = userProvider;
    this.factoryProvider = factoryProvider;
    this.titleProvider = titleProvider;
    this.pageSizeProvider = pageSizeProvider;
    this.spanCountProvider = spanCountProvider;
  }

  @Override
  public void injectMembers(SpikeListFragment instance) {
    BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    BaseListFragment_MembersInjector.injectApiService(instance, adapterProvider.get());
    BaseListFragment_MembersInjector.injectUserManager(instance, userProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectTitle(instance, titleProvider.get());
    // The Integer values are unboxed for the int parameters, so a null from either provider throws
    // a NullPointerException here.
    injectPageSize(instance, pageSizeProvider.get());
    injectSpanCount(instance, spanCountProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers only see
   * injectMembers.
   */
  public static MembersInjector<SpikeListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider, Provider<AppNavigator> adapterProvider,
      Provider<AccountManager> userProvider, Provider<BidContract.Presenter> factoryProvider,
      Provider<String> titleProvider, Provider<Integer> pageSizeProvider,
      Provider<Integer> spanCountProvider) {
    return new SpikeListFragment_MembersInjector(androidInjectorProvider, adapterProvider, userProvider, factoryProvider, titleProvider, pageSizeProvider, spanCountProvider);
  }

  /**
   * Stores the presenter in spikePresenter.
   */
  public static void injectFactory(SpikeListFragment instance,
      BidContract.Presenter factory) {
    instance.spikePresenter = factory;
  }

  /**
   * Writes the injected string into seriesIds.
   */
  public static void injectTitle(SpikeListFragment instance, String title) {
    instance.seriesIds = title;
  }

  /**
   * Writes the injected int into tabType.
   */
  public static void injectPageSize(SpikeListFragment instance, int pageSize) {
    instance.tabType = pageSize;
  }

  /**
   * Writes the injected int into searchType.
   */
  public static void injectSpanCount(SpikeListFragment instance, int spanCount) {
    instance.searchType = spanCount;
  }
}
