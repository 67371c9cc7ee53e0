/*
 * Builds SearchResultViewModel for dependency injection from three providers, one for each loader.
 * get() reads every provider at call time and passes the three values to the constructor through
 * newInstance. Whether the loaders are new objects on each call depends on how the providers are
 * scoped. create only stores the providers.
 */
package com.renvorix.auction.ui.search.result;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;
import com.renvorix.auction.ui.search.result.loader.BidGoodsLoader;
import com.renvorix.auction.ui.search.result.loader.BidGoodsPollingLoader;

import javax.inject.Provider;

public final class SearchResultViewModelFactory implements Factory<SearchResultViewModel> {
  private final Provider<BidGoodsLoader> bidGoodsLoaderProvider;

  private final Provider<BidGoodsPollingLoader> bidGoodsPollingLoaderProvider;

  private final Provider<SendTimestampUseCase> spikesPollingLoaderProvider;

  public SearchResultViewModelFactory(Provider<BidGoodsLoader> bidGoodsLoaderProvider,
      Provider<BidGoodsPollingLoader> bidGoodsPollingLoaderProvider,
      Provider<SendTimestampUseCase> spikesPollingLoaderProvider) {
    this.bidGoodsLoaderProvider = bidGoodsLoaderProvider;
    this.bidGoodsPollingLoaderProvider = bidGoodsPollingLoaderProvider;
    this.spikesPollingLoaderProvider = spikesPollingLoaderProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // The arguments follow constructor order: the search loader, the polling loader, then the
    // timestamp use case.
    return newInstance(bidGoodsLoaderProvider.get(), bidGoodsPollingLoaderProvider.get(), spikesPollingLoaderProvider.get());
  }

  /**
   * Nothing is resolved here; the providers are first read when get() runs.
   */
  public static SearchResultViewModelFactory create(
      Provider<BidGoodsLoader> bidGoodsLoaderProvider,
      Provider<BidGoodsPollingLoader> bidGoodsPollingLoaderProvider,
      Provider<SendTimestampUseCase> spikesPollingLoaderProvider) {
    return new SearchResultViewModelFactory(bidGoodsLoaderProvider, bidGoodsPollingLoaderProvider, spikesPollingLoaderProvider);
  }

  /**
   * Builds the view model from loaders already in hand, bypassing the providers.
   */
  public static SearchResultViewModel newInstance(BidGoodsLoader bidGoodsLoader,
      BidGoodsPollingLoader bidGoodsPollingLoader, SendTimestampUseCase spikesPollingLoader) {
    return new SearchResultViewModel(bidGoodsLoader, bidGoodsPollingLoader, spikesPollingLoader);
  }
}
