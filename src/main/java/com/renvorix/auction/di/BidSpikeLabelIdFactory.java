/*
 * Dagger factory for the lableId string: get pulls the current BidSpikeListActivity from its
 * provider and passes it to BidSpikeListModule.provideLabelId, throwing NullPointerException with
 * the given message if that returns null.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.BidSpikeListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidSpikeLabelIdFactory implements Factory<String> {
    private final Provider<BidSpikeListActivity> provider;

    public BidSpikeLabelIdFactory(Provider<BidSpikeListActivity> provider) {
        this.provider = provider;
    }

    public static BidSpikeLabelIdFactory create(Provider<BidSpikeListActivity> provider) {
        return new BidSpikeLabelIdFactory(provider);
    }

    /**
     * The module substitutes an empty string for a missing parameter, so this check passes in that
     * case.
     */
    public static String provideLabelId(BidSpikeListActivity bidSpikeListActivity) {
        return Preconditions.checkNotNull(BidSpikeListModule.provideLabelId(bidSpikeListActivity), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideLabelId(provider.get());
    }
}
