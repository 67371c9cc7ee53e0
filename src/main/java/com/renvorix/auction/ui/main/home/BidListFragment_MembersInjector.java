/*
 * Injects the fields of an existing BidListFragment. injectMembers first hands the inherited
 * fields to BaseFragmentMembersInjector and BaseListFragment_MembersInjector, then sets the four
 * BidListFragment fields through this class's static setters. BidListFragment_Factory also calls
 * those setters directly. Each setter writes one field, and two of them write fields whose names
 * differ from the setter: the presenter lands in presenter2 and the series ids in labelId.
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

public final class BidListFragment_MembersInjector implements MembersInjector<BidListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AppNavigator> apiServiceProvider;

  private final Provider<AccountManager> userManagerProvider;

  private final Provider<BidContract.Presenter> spikeProvider;

  private final Provider<Integer> tabTypeProvider;

  private final Provider<String> seriesIdsProvider;

  private final Provider<Integer> searchTypeProvider;

  public BidListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<AccountManager> userManagerProvider,
      Provider<BidContract.Presenter> spikeProvider,
      Provider<Integer> tabTypeProvider,
      Provider<String> seriesIdsProvider,
      Provider<Integer> searchTypeProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.userManagerProvider = userManagerProvider;
    this.spikeProvider = spikeProvider;
    this.tabTypeProvider = tabTypeProvider;
    this.seriesIdsProvider = seriesIdsProvider;
    this.searchTypeProvider = searchTypeProvider;
  }

  /**
   * The tab type is stored in tabType.
   */
  public static void injectTabType(BidListFragment instance, int tabType) {
    instance.tabType = tabType;
  }

  /**
   * Wraps the seven providers without calling them, so values are fetched only when injectMembers
   * runs.
   */
  public static MembersInjector<BidListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<AccountManager> userManagerProvider,
      Provider<BidContract.Presenter> spikeProvider,
      Provider<Integer> tabTypeProvider,
      Provider<String> seriesIdsProvider,
      Provider<Integer> searchTypeProvider) {
    return new BidListFragment_MembersInjector(androidInjectorProvider, apiServiceProvider, userManagerProvider, spikeProvider, tabTypeProvider, seriesIdsProvider, searchTypeProvider);
  }

  @Override
  public void injectMembers(BidListFragment instance) {
    // Superclass fields are filled before subclass fields, matching the order in
    // BidListFragment_Factory.get.
    BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    BaseListFragment_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectSpike(instance, spikeProvider.get());
    // tabType and searchType come from Provider<Integer> and are unboxed into int parameters, so a
    // null value throws NullPointerException here.
    injectTabType(instance, tabTypeProvider.get());
    injectSeriesIds(instance, seriesIdsProvider.get());
    injectSearchType(instance, searchTypeProvider.get());
  }

  /**
   * The injected presenter is stored in presenter2, not in a field named after the setter.
   */
  public static void injectSpike(BidListFragment instance, BidContract.Presenter spike) {
    instance.presenter2 = spike;
  }

  public static void injectSeriesIds(BidListFragment instance, String seriesIds) {
    // A null String from the provider is stored as it is, because no check guards labelId.
    instance.labelId = seriesIds;
  }

  public static void injectSearchType(BidListFragment instance, int searchType) {
    // Stored unchanged, so what each searchType value means is left to the fragment.
    instance.searchType = searchType;
  }
}
