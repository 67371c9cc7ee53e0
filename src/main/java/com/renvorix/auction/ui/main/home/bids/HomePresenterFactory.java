/*
 * Dagger factory for HomePresenter that keeps one provider per constructor dependency. Each get()
 * call asks every provider for an instance and builds a new presenter from them. The two static
 * helpers either wrap providers into a new factory or build a presenter straight from instances.
 */
package com.renvorix.auction.ui.main.home.bids;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.loader.BidGoodsUseCase;
import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import javax.inject.Provider;

public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * The four providers are stored in the presenter constructor's order: spike list, home loader,
   * timestamp sender, bid goods.
   */
  private final Provider<BidGoodsListUseCase> spikeUseCaseProvider;

  private final Provider<HomeLoader> homeUseCaseProvider;

  private final Provider<SendTimestampUseCase> bidUseCaseProvider;

  private final Provider<BidGoodsUseCase> bidGoodsUseCaseProvider;

  public HomePresenterFactory(Provider<BidGoodsListUseCase> spikeUseCaseProvider,
      Provider<HomeLoader> homeUseCaseProvider,
      Provider<SendTimestampUseCase> bidUseCaseProvider,
      Provider<BidGoodsUseCase> bidGoodsUseCaseProvider) {
    this.spikeUseCaseProvider = spikeUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.bidUseCaseProvider = bidUseCaseProvider;
    this.bidGoodsUseCaseProvider = bidGoodsUseCaseProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until get() runs.
   */
  public static HomePresenterFactory newInstance(Provider<BidGoodsListUseCase> spikeUseCaseProvider,
      Provider<HomeLoader> homeUseCaseProvider, Provider<SendTimestampUseCase> bidUseCaseProvider,
      Provider<BidGoodsUseCase> bidGoodsUseCaseProvider) {
    return new HomePresenterFactory(spikeUseCaseProvider, homeUseCaseProvider, bidUseCaseProvider, bidGoodsUseCaseProvider);
  }

  /**
   * Skips the providers and passes the given instances straight to the constructor.
   */
  public static HomePresenter newInstance(BidGoodsListUseCase spikeUseCase, HomeLoader homeUseCase,
      SendTimestampUseCase bidUseCase, BidGoodsUseCase bidGoodsUseCase) {
    return new HomePresenter(spikeUseCase, homeUseCase, bidUseCase, bidGoodsUseCase);
  }

  @Override
  public HomePresenter get() {
    // Calls each provider once per call, and it doesn't cache the presenter, so two get() calls
    // give two separate presenters.
    return new HomePresenter(spikeUseCaseProvider.get(), homeUseCaseProvider.get(), bidUseCaseProvider.get(), bidGoodsUseCaseProvider.get());
  }

}
