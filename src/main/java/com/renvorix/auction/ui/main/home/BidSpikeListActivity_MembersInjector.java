/*
 * Injects a BidSpikeListActivity: the base activity injector runs first, then an int, an
 * AppNavigator and two list fragments are each drawn from their own provider when injectMembers
 * runs. Because the fragments come from providers, an unscoped binding gives fresh instances on
 * each injection; a BidListFragment built by BidListFragment_Factory arrives already filled.
 * BidSpikeTabListener later reads both fragment fields to reach their presenters.
 */
package com.renvorix.auction.ui.main.home;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import com.renvorix.auction.navigation.AppNavigator;
import com.renvorix.framekit.base.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BidSpikeListActivity_MembersInjector implements MembersInjector<BidSpikeListActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  /**
   * This provider is named tabType, but injectTabType writes its value into the activity's
   * searchType field.
   */
  private final Provider<Integer> tabTypeProvider;

  private final Provider<AppNavigator> apiServiceProvider;

  private final Provider<BidListFragment> bidListFragmentProvider;

  private final Provider<SpikeListFragment> spikeListFragmentProvider;

  public BidSpikeListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<Integer> tabTypeProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<BidListFragment> bidListFragmentProvider,
      Provider<SpikeListFragment> spikeListFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabTypeProvider = tabTypeProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.bidListFragmentProvider = bidListFragmentProvider;
    this.spikeListFragmentProvider = spikeListFragmentProvider;
  }

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<BidSpikeListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<Integer> tabTypeProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<BidListFragment> bidListFragmentProvider,
      Provider<SpikeListFragment> spikeListFragmentProvider) {
    return new BidSpikeListActivity_MembersInjector(androidInjectorProvider, tabTypeProvider, apiServiceProvider, bidListFragmentProvider, spikeListFragmentProvider);
  }

  @Override
  public void injectMembers(BidSpikeListActivity instance) {
    BaseActivityMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    // The Integer from the provider is unboxed for injectTabType, so a null value throws
    // NullPointerException.
    injectTabType(instance, tabTypeProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // Both fragment fields must be set before BidSpikeTabListener fires, since it dereferences
    // them without null checks.
    injectBidListFragment(instance, bidListFragmentProvider.get());
    injectSpikeListFragment(instance, spikeListFragmentProvider.get());
  }

  public static void injectTabType(BidSpikeListActivity instance, int tabType) {
    instance.searchType = tabType;
  }

  public static void injectApiService(BidSpikeListActivity instance, AppNavigator apiService) {
    instance.helpNavigator = apiService;
  }

  public static void injectBidListFragment(BidSpikeListActivity instance,
      BidListFragment bidListFragment) {
    instance.bidListFragment = bidListFragment;
  }

  public static void injectSpikeListFragment(BidSpikeListActivity instance,
      SpikeListFragment spikeListFragment) {
    instance.spikeListFragment = spikeListFragment;
  }
}
