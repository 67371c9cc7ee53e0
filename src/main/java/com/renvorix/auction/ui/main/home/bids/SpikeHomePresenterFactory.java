/*
 * Dagger factory for SpikeHomePresenter that holds one provider for each of the five constructor
 * dependencies. get() calls every provider once and passes the results, in constructor order, to a
 * new presenter. One static helper wraps providers into a new factory, and the other builds a
 * presenter directly from instances.
 */
package com.renvorix.auction.ui.main.home.bids;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SpikesListUseCase;
import com.renvorix.auction.ui.main.home.loader.SpikesUseCase;

import javax.inject.Provider;

public final class SpikeHomePresenterFactory implements Factory<SpikeHomePresenter> {
  /**
   * The five providers follow the constructor's parameter order: filter, cancel-timestamp, spikes
   * list, spikes, home loader.
   */
  private final Provider<FilterUseCase> spikeDataProvider;

  private final Provider<CancelTimestampUseCase> spikeStateProvider;

  private final Provider<SpikesListUseCase> spikeListUseCaseProvider;

  private final Provider<SpikesUseCase> spikeCountUseCaseProvider;

  private final Provider<HomeLoader> homeUseCaseProvider;

  public SpikeHomePresenterFactory(Provider<FilterUseCase> spikeDataProvider,
      Provider<CancelTimestampUseCase> spikeStateProvider,
      Provider<SpikesListUseCase> spikeListUseCaseProvider,
      Provider<SpikesUseCase> spikeCountUseCaseProvider,
      Provider<HomeLoader> homeUseCaseProvider) {
    this.spikeDataProvider = spikeDataProvider;
    this.spikeStateProvider = spikeStateProvider;
    this.spikeListUseCaseProvider = spikeListUseCaseProvider;
    this.spikeCountUseCaseProvider = spikeCountUseCaseProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
  }

  /**
   * Builds the factory only; none of the providers is called until get().
   */
  public static SpikeHomePresenterFactory newInstance(Provider<FilterUseCase> spikeDataProvider,
      Provider<CancelTimestampUseCase> spikeStateProvider,
      Provider<SpikesListUseCase> spikeListUseCaseProvider,
      Provider<SpikesUseCase> spikeCountUseCaseProvider,
      Provider<HomeLoader> homeUseCaseProvider) {
    return new SpikeHomePresenterFactory(spikeDataProvider, spikeStateProvider, spikeListUseCaseProvider, spikeCountUseCaseProvider, homeUseCaseProvider);
  }

  /**
   * Passes the given instances straight through and leaves the providers out.
   */
  public static SpikeHomePresenter newInstance(FilterUseCase spikeData,
      CancelTimestampUseCase spikeState, SpikesListUseCase spikeList, SpikesUseCase spikeCount,
      HomeLoader homeUseCase) {
    return new SpikeHomePresenter(spikeData, spikeState, spikeList, spikeCount, homeUseCase);
  }

  @Override
  public SpikeHomePresenter get() {
    // Each call produces a new presenter, so two get() calls never share one instance. Whether the
    // dependencies are shared depends on the providers' own scope.
    return new SpikeHomePresenter(spikeDataProvider.get(), spikeStateProvider.get(), spikeListUseCaseProvider.get(), spikeCountUseCaseProvider.get(), homeUseCaseProvider.get());
  }

}
