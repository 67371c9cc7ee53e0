/*
 * Builds SeckillPromotionViewModel from three providers. Each get() call asks every provider for
 * its dependency and constructs a new view model from them. create only wraps the providers.
 * newInstance builds directly from dependencies the caller already holds.
 */
package com.renvorix.auction.ui.promotion.seckill;

import com.renvorix.auction.product.usecase.SpikesPollUseCase;
import com.renvorix.auction.product.usecase.SpikesUseCase;
import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeckillPromotionViewModel_Factory implements Factory<SeckillPromotionViewModel> {
  private final Provider<SpikesUseCase> spikesServiceProvider;

  private final Provider<SpikesPollUseCase> spikesRepositoryProvider;

  private final Provider<CancelTimestampUseCase> seckillRepositoryProvider;

  public SeckillPromotionViewModel_Factory(Provider<SpikesUseCase> spikesServiceProvider,
      Provider<SpikesPollUseCase> spikesRepositoryProvider,
      Provider<CancelTimestampUseCase> seckillRepositoryProvider) {
    this.spikesServiceProvider = spikesServiceProvider;
    this.spikesRepositoryProvider = spikesRepositoryProvider;
    this.seckillRepositoryProvider = seckillRepositoryProvider;
  }

  @Override
  public SeckillPromotionViewModel get() {
    // The argument order matches the constructor: spikesService, spikesRepository, then
    // seckillRepository.
    return newInstance(spikesServiceProvider.get(), spikesRepositoryProvider.get(), seckillRepositoryProvider.get());
  }

  public static SeckillPromotionViewModel_Factory create(
      Provider<SpikesUseCase> spikesServiceProvider,
      Provider<SpikesPollUseCase> spikesRepositoryProvider,
      Provider<CancelTimestampUseCase> seckillRepositoryProvider) {
    // No provider is called here. Dependencies are fetched only when get() runs.
    return new SeckillPromotionViewModel_Factory(spikesServiceProvider, spikesRepositoryProvider, seckillRepositoryProvider);
  }

  public static SeckillPromotionViewModel newInstance(SpikesUseCase spikesService,
      SpikesPollUseCase spikesRepository, CancelTimestampUseCase seckillRepository) {
    return new SeckillPromotionViewModel(spikesService, spikesRepository, seckillRepository);
  }
}
