/*
 * Dagger factory for SeckillSearchResultViewModel. get takes a fresh value from each of the three
 * loader providers and passes them to the constructor in the order SpikesLoader,
 * SpikesPollingLoader, CancelTimestampUseCase. newInstance builds the factory itself, while the
 * static create builds a view model straight from loaders already in hand.
 */
package com.renvorix.auction.ui.search.result;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.home.loader.CancelTimestampUseCase;
import com.renvorix.auction.ui.search.result.loader.SpikesLoader;
import com.renvorix.auction.ui.search.result.loader.SpikesPollingLoader;

import javax.inject.Provider;

public final class SeckillSearchResultViewModelFactory implements Factory<SeckillSearchResultViewModel> {
    private final Provider<SpikesLoader> seckillRepositoryProvider;

    private final Provider<SpikesPollingLoader> bidGoodsRepositoryProvider;

    private final Provider<CancelTimestampUseCase> joinRepositoryProvider;

    public SeckillSearchResultViewModelFactory(Provider<SpikesLoader> seckillRepositoryProvider, Provider<SpikesPollingLoader> bidGoodsRepositoryProvider, Provider<CancelTimestampUseCase> joinRepositoryProvider) {
        this.seckillRepositoryProvider = seckillRepositoryProvider;
        this.bidGoodsRepositoryProvider = bidGoodsRepositoryProvider;
        this.joinRepositoryProvider = joinRepositoryProvider;
    }

    public static SeckillSearchResultViewModelFactory newInstance(Provider<SpikesLoader> seckillRepositoryProvider, Provider<SpikesPollingLoader> bidGoodsRepositoryProvider, Provider<CancelTimestampUseCase> joinRepositoryProvider) {
        return new SeckillSearchResultViewModelFactory(seckillRepositoryProvider, bidGoodsRepositoryProvider, joinRepositoryProvider);
    }

    public static SeckillSearchResultViewModel create(SpikesLoader seckillRepository, SpikesPollingLoader bidGoodsRepository, CancelTimestampUseCase joinRepository) {
        return new SeckillSearchResultViewModel(seckillRepository, bidGoodsRepository, joinRepository);
    }

    @Override
    public SeckillSearchResultViewModel get() {
        // Each call builds a new view model with loaders taken from the providers at that moment.
        return new SeckillSearchResultViewModel(seckillRepositoryProvider.get(), bidGoodsRepositoryProvider.get(), joinRepositoryProvider.get());
    }
}
