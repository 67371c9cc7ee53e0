/*
 * Dagger factory for the tabType int: get resolves the activity through its provider and delegates
 * to BidSpikeListModule.provideTabType, boxing to Integer; a parameter that is missing or does not
 * parse yields 0.
 */
package com.renvorix.auction.di;

import com.renvorix.auction.ui.main.home.BidSpikeListActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidSpikeTabTypeFactory implements Factory<Integer> {
    private final Provider<BidSpikeListActivity> provider;

    public BidSpikeTabTypeFactory(Provider<BidSpikeListActivity> provider) {
        this.provider = provider;
    }

    public static BidSpikeTabTypeFactory create(Provider<BidSpikeListActivity> provider) {
        return new BidSpikeTabTypeFactory(provider);
    }

    public static int provideTabType(BidSpikeListActivity bidSpikeListActivity) {
        return BidSpikeListModule.provideTabType(bidSpikeListActivity);
    }

    @Override
    public Integer get() {
        return provideTabType(provider.get());
    }
}
