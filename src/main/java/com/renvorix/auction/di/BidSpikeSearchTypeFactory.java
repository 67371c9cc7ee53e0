/*
 * Dagger factory for the searchType int: get takes the activity from its provider, calls
 * BidSpikeListModule.provideSearchType and boxes the result as Integer. No null check is applied,
 * since a primitive int cannot be null.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.BidSpikeListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidSpikeSearchTypeFactory implements Factory<Integer> {
    private final Provider<BidSpikeListActivity> provider;

    public BidSpikeSearchTypeFactory(Provider<BidSpikeListActivity> provider) {
        this.provider = provider;
    }

    public static BidSpikeSearchTypeFactory create(Provider<BidSpikeListActivity> provider) {
        return new BidSpikeSearchTypeFactory(provider);
    }

    public static int provideSearchType(BidSpikeListActivity bidSpikeListActivity) {
        return BidSpikeListModule.provideSearchType(bidSpikeListActivity);
    }

    @Override
    public Integer get() {
        return provideSearchType(provider.get());
    }
}
