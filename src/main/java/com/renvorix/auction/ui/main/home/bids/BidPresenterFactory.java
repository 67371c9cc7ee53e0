/*
 * Dagger factory for BidPresenter. It keeps one Provider per constructor argument and builds a new
 * presenter on each get. create builds the factory from providers, and newInstance builds a
 * presenter from ready instances.
 */
package com.renvorix.auction.ui.main.home.bids;

import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidPresenterFactory implements Factory<BidPresenter> {
  /**
   * Providers are held in constructor order: filter, send timestamp, bid goods, bid items, home
   * loader.
   */
  private final Provider<FilterUseCase> filterUseCaseProvider;

  private final Provider<SendTimestampUseCase> sendTimestampUseCaseProvider;

  private final Provider<BidGoodsListUseCase> bidGoodsUseCaseProvider;

  private final Provider<BidItemsUseCase> bidItemsUseCaseProvider;

  private final Provider<HomeLoader> homeLoaderProvider;

  public BidPresenterFactory(Provider<FilterUseCase> filterUseCaseProvider,
      Provider<SendTimestampUseCase> sendTimestampUseCaseProvider,
      Provider<BidGoodsListUseCase> bidGoodsUseCaseProvider,
      Provider<BidItemsUseCase> bidItemsUseCaseProvider,
      Provider<HomeLoader> homeLoaderProvider) {
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.sendTimestampUseCaseProvider = sendTimestampUseCaseProvider;
    this.bidGoodsUseCaseProvider = bidGoodsUseCaseProvider;
    this.bidItemsUseCaseProvider = bidItemsUseCaseProvider;
    this.homeLoaderProvider = homeLoaderProvider;
  }

  @Override
  public BidPresenter get() {
    return new BidPresenter(
        filterUseCaseProvider.get(),
        sendTimestampUseCaseProvider.get(),
        bidGoodsUseCaseProvider.get(),
        bidItemsUseCaseProvider.get(),
        homeLoaderProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static BidPresenterFactory create(
      Provider<FilterUseCase> filterUseCaseProvider,
      Provider<SendTimestampUseCase> sendTimestampUseCaseProvider,
      Provider<BidGoodsListUseCase> bidGoodsUseCaseProvider,
      Provider<BidItemsUseCase> bidItemsUseCaseProvider,
      Provider<HomeLoader> homeLoaderProvider) {
    return new BidPresenterFactory(filterUseCaseProvider, sendTimestampUseCaseProvider, bidGoodsUseCaseProvider, bidItemsUseCaseProvider, homeLoaderProvider);
  }

  /** Proxies {@link BidPresenter#BidPresenter(FilterUseCase, SendTimestampUseCase, BidGoodsListUseCase, BidItemsUseCase, HomeLoader)} */
  public static BidPresenter newInstance(FilterUseCase filterUseCase,
      SendTimestampUseCase sendTimestampUseCase,
      BidGoodsListUseCase bidGoodsUseCase, BidItemsUseCase bidItemsUseCase,
      HomeLoader homeLoader) {
    // Takes ready instances, so no provider lookup happens on this path.
    return new BidPresenter(filterUseCase, sendTimestampUseCase, bidGoodsUseCase, bidItemsUseCase, homeLoader);
  }
}
