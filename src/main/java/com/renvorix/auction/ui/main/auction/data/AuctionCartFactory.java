/*
 * Builds AuctionRepository instances for Dagger from a Provider of AuctionApi. get pulls an api
 * from the provider on each call and wraps it in a new repository. newInstance does the same for
 * an api the caller already holds.
 */
package com.renvorix.auction.ui.main.auction.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuctionCartFactory implements Factory<AuctionRepository> {
    private final Provider<AuctionApi> repositoryProvider;

    public AuctionCartFactory(Provider<AuctionApi> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static AuctionCartFactory create(Provider<AuctionApi> repositoryProvider) {
        return new AuctionCartFactory(repositoryProvider);
    }

    public static AuctionRepository newInstance(AuctionApi application) {
        return new AuctionRepository(application);
    }

    @Override
    public AuctionRepository get() {
        return new AuctionRepository(repositoryProvider.get());
    }
}
