/*
 * Builds fully injected BidListFragment instances for Dagger. It holds seven providers, and get()
 * creates a new fragment and fills its fields in the same order
 * BidListFragment_MembersInjector.injectMembers uses. That order is the base fragment injector,
 * then the BaseListFragment navigator and account manager, then the BidListFragment presenter, tab
 * type, series ids and search type. newInstance skips all of this and returns a bare fragment.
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

public final class BidListFragment_Factory implements Factory<BidListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<AppNavigator> apiServiceProvider;

  private final Provider<AccountManager> userManagerProvider;

  private final Provider<BidContract.Presenter> spikeProvider;

  /**
   * Supplies a boxed Integer that is unboxed into an int parameter, so a null from this provider
   * would throw NullPointerException inside get().
   */
  private final Provider<Integer> tabTypeProvider;

  private final Provider<String> seriesIdsProvider;

  private final Provider<Integer> searchTypeProvider;

  public BidListFragment_Factory(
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

  public static BidListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<AppNavigator> apiServiceProvider,
      Provider<AccountManager> userManagerProvider,
      Provider<BidContract.Presenter> spikeProvider,
      Provider<Integer> tabTypeProvider,
      Provider<String> seriesIdsProvider,
      Provider<Integer> searchTypeProvider) {
    return new BidListFragment_Factory(androidInjectorProvider, apiServiceProvider, userManagerProvider, spikeProvider, tabTypeProvider, seriesIdsProvider, searchTypeProvider);
  }

  /**
   * Returns a fragment with no fields set, so navigator, presenter2 and the others stay null or
   * zero until something injects it.
   */
  public static BidListFragment newInstance() {
    return new BidListFragment();
  }

  @Override
  public BidListFragment get() {
    // Every call creates a new fragment, and any reuse has to come from a scoping wrapper around
    // this factory.
    BidListFragment instance = new BidListFragment();
    BaseFragmentMembersInjector.injectFragmentInjector(instance, androidInjectorProvider.get());
    BaseListFragment_MembersInjector.injectApiService(instance, apiServiceProvider.get());
    BaseListFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    // The presenter goes into presenter2 and the series ids into labelId, as the
    // BidListFragment_MembersInjector setters define.
    BidListFragment_MembersInjector.injectSpike(instance, spikeProvider.get());
    BidListFragment_MembersInjector.injectTabType(instance, tabTypeProvider.get());
    BidListFragment_MembersInjector.injectSeriesIds(instance, seriesIdsProvider.get());
    BidListFragment_MembersInjector.injectSearchType(instance, searchTypeProvider.get());
    return instance;
  }
}
