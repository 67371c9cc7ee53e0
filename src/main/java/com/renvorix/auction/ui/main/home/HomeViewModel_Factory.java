/*
 * Dagger factory that builds HomeViewModel from thirteen providers, one per constructor parameter.
 * The providers are stored at creation and asked for a value only when get runs, so each get pulls
 * dependencies and returns a new view model. Whether those dependencies are shared depends on the
 * providers' own scoping. create wraps the providers in a factory, while newInstance calls the
 * constructor directly with ready objects and consults no provider.
 */
package com.renvorix.auction.ui.main.home;

import dagger.internal.Factory;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.loader.AuctionListUseCase;
import com.renvorix.auction.ui.main.home.loader.AuctionUseCase;
import com.renvorix.auction.ui.main.home.loader.BannersUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterSelectionUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesGroupPollUseCase;
import com.renvorix.auction.ui.main.home.loader.SubmitUseCase;
import com.renvorix.auction.ui.main.home.loader.UserLikeUseCase;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The provider fields follow the constructor's parameter order; originalFieldsProvider supplies
   * the BannersUseCase that becomes the first argument.
   */
  private final Provider<BannersUseCase> originalFieldsProvider;

  private final Provider<FilterSelectionUseCase> filterProvider;

  private final Provider<BidGoodsListUseCase> listProvider;

  private final Provider<AuctionListUseCase> spikeProvider;

  private final Provider<AuctionUseCase> bidListProvider;

  private final Provider<SendTimestampUseCase> productProvider;

  private final Provider<HomeUseCase> spikeListProvider;

  private final Provider<SpikesGroupPollUseCase> auctionListProvider;

  private final Provider<SpikesListUseCase> bannerListProvider;

  private final Provider<CancelTimestampUseCase> secKillProvider;

  private final Provider<UserLikeUseCase> joinCheckProvider;

  private final Provider<SubmitUseCase> searchProvider;

  private final Provider<AccountManager> accountProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that fails does so later, in
   * get.
   */
  public HomeViewModel_Factory(Provider<BannersUseCase> originalFieldsProvider,
      Provider<FilterSelectionUseCase> filterProvider,
      Provider<BidGoodsListUseCase> listProvider,
      Provider<AuctionListUseCase> spikeProvider, Provider<AuctionUseCase> bidListProvider,
      Provider<SendTimestampUseCase> productProvider, Provider<HomeUseCase> spikeListProvider,
      Provider<SpikesGroupPollUseCase> auctionListProvider,
      Provider<SpikesListUseCase> bannerListProvider,
      Provider<CancelTimestampUseCase> secKillProvider,
      Provider<UserLikeUseCase> joinCheckProvider, Provider<SubmitUseCase> searchProvider,
      Provider<AccountManager> accountProvider) {
    this.originalFieldsProvider = originalFieldsProvider;
    this.filterProvider = filterProvider;
    this.listProvider = listProvider;
    this.spikeProvider = spikeProvider;
    this.bidListProvider = bidListProvider;
    this.productProvider = productProvider;
    this.spikeListProvider = spikeListProvider;
    this.auctionListProvider = auctionListProvider;
    this.bannerListProvider = bannerListProvider;
    this.secKillProvider = secKillProvider;
    this.joinCheckProvider = joinCheckProvider;
    this.searchProvider = searchProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls every provider once per call and passes the results by position, so this order must
    // stay in step with the HomeViewModel constructor. Each call returns a separate instance.
    return new HomeViewModel(originalFieldsProvider.get(), filterProvider.get(), listProvider.get(), spikeProvider.get(), bidListProvider.get(), productProvider.get(), spikeListProvider.get(), auctionListProvider.get(), bannerListProvider.get(), secKillProvider.get(), joinCheckProvider.get(), searchProvider.get(), accountProvider.get());
  }

  /**
   * Static entry point that builds the factory from providers; it does the same as the
   * constructor.
   */
  public static HomeViewModel_Factory create(
      Provider<BannersUseCase> originalFieldsProvider,
      Provider<FilterSelectionUseCase> filterProvider,
      Provider<BidGoodsListUseCase> listProvider,
      Provider<AuctionListUseCase> spikeProvider,
      Provider<AuctionUseCase> bidListProvider,
      Provider<SendTimestampUseCase> productProvider,
      Provider<HomeUseCase> spikeListProvider,
      Provider<SpikesGroupPollUseCase> auctionListProvider,
      Provider<SpikesListUseCase> bannerListProvider,
      Provider<CancelTimestampUseCase> secKillProvider,
      Provider<UserLikeUseCase> joinCheckProvider, Provider<SubmitUseCase> searchProvider,
      Provider<AccountManager> accountProvider) {
    return new HomeViewModel_Factory(originalFieldsProvider, filterProvider, listProvider, spikeProvider, bidListProvider, productProvider, spikeListProvider, auctionListProvider, bannerListProvider, secKillProvider, joinCheckProvider, searchProvider, accountProvider);
  }

  /**
   * For callers that already hold the thirteen objects. No provider is consulted, and the
   * arguments reach the constructor in the same order as in get.
   */
  public static HomeViewModel newInstance(BannersUseCase originalFields,
      FilterSelectionUseCase filter, BidGoodsListUseCase list, AuctionListUseCase spike,
      AuctionUseCase bidList, SendTimestampUseCase product, HomeUseCase spikeList,
      SpikesGroupPollUseCase auctionList, SpikesListUseCase bannerList, CancelTimestampUseCase secKill,
      UserLikeUseCase joinCheck, SubmitUseCase search, AccountManager account) {
    return new HomeViewModel(originalFields, filter, list, spike, bidList, product, spikeList, auctionList, bannerList, secKill, joinCheck, search, account);
  }
}
