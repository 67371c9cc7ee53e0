/*
 * Dagger factory for the seriesIds string: get obtains the current BidSpikeListActivity from its
 * provider and delegates to BidSpikeListModule.provideSeriesIds, throwing NullPointerException
 * with the given message on a null result.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.BidSpikeListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidSpikeSeriesIdsFactory implements Factory<String> {
    private final Provider<BidSpikeListActivity> provider;

    public BidSpikeSeriesIdsFactory(Provider<BidSpikeListActivity> provider) {
        this.provider = provider;
    }

    public static BidSpikeSeriesIdsFactory create(Provider<BidSpikeListActivity> provider) {
        return new BidSpikeSeriesIdsFactory(provider);
    }

    public static String provideSeriesIds(BidSpikeListActivity bidSpikeListActivity) {
        // Passes whenever the parameter is missing, since the module returns an empty string then.
        return Preconditions.checkNotNull(BidSpikeListModule.provideSeriesIds(bidSpikeListActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideSeriesIds(provider.get());
    }
}
