/*
 * Dagger members injector for SearchResultFragment. It holds one provider per injected member, and
 * each injectMembers call takes a value from every provider and writes it into the fragment. The
 * base-class fragment injector is set through BaseFragmentMembersInjector. The view-model factory
 * and the two child result fragments are assigned straight to fields of the fragment, so those
 * fields must be reachable from this package.
 */
package com.renvorix.auction.ui.search;

import androidx.fragment.app.Fragment;

import com.renvorix.auction.ui.search.result.AuctionSearchResultFragment;
import com.renvorix.auction.ui.search.result.SeckillSearchResultFragment;
import com.renvorix.framekit.base.BaseFragmentMembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultFragmentMembersInjector implements
    MembersInjector<SearchResultFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

  private final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AuctionSearchResultFragment> auctionFragmentProvider;

  private final Provider<SeckillSearchResultFragment> seckillFragmentProvider;

  public SearchResultFragmentMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuctionSearchResultFragment> auctionFragmentProvider,
      Provider<SeckillSearchResultFragment> seckillFragmentProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.auctionFragmentProvider = auctionFragmentProvider;
    this.seckillFragmentProvider = seckillFragmentProvider;
  }

  public static MembersInjector<SearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider,
      Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuctionSearchResultFragment> auctionFragmentProvider,
      Provider<SeckillSearchResultFragment> seckillFragmentProvider) {
    return new SearchResultFragmentMembersInjector(childInjectorProvider, viewModelFactoryProvider, auctionFragmentProvider, seckillFragmentProvider);
  }

  @Override
  public void injectMembers(SearchResultFragment instance) {
    // The four members are set in this order, and each provider is queried once per injection. So
    // a provider that builds new instances gives each fragment its own auction and seckill
    // children.
    BaseFragmentMembersInjector.injectFragmentInjector(instance, childInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuctionFragment(instance, auctionFragmentProvider.get());
    injectSeckillFragment(instance, seckillFragmentProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used without an injector instance.
   */
  public static void injectViewModelFactory(SearchResultFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuctionFragment(SearchResultFragment instance,
      AuctionSearchResultFragment auctionFragment) {
    instance.auctionFragment = auctionFragment;
  }

  public static void injectSeckillFragment(SearchResultFragment instance,
      SeckillSearchResultFragment seckillFragment) {
    instance.seckillFragment = seckillFragment;
  }
}
