/*
 * Builds AuctionPromotionViewModel instances for dependency injection from three providers, one
 * per use case. create wraps the providers in a factory. get pulls a value from each provider on
 * every call and hands them to newInstance, which calls the injected constructor in its parameter
 * order.
 */
package com.renvorix.auction.ui.promotion.auction;

import dagger.internal.Factory;

import com.renvorix.auction.product.usecase.BidGoodsPollUseCase;
import com.renvorix.auction.product.usecase.BidListUseCase;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import javax.inject.Provider;

public final class AuctionPromotionViewModel_Factory implements Factory<AuctionPromotionViewModel> {
    private final Provider<BidListUseCase> promotionRepositoryProvider;
    private final Provider<BidGoodsPollUseCase> bidRepositoryProvider;
    private final Provider<SendTimestampUseCase> followRepositoryProvider;

    public AuctionPromotionViewModel_Factory(Provider<BidListUseCase> promotionRepositoryProvider,
                                             Provider<BidGoodsPollUseCase> bidRepositoryProvider,
                                             Provider<SendTimestampUseCase> followRepositoryProvider) {
        this.promotionRepositoryProvider = promotionRepositoryProvider;
        this.bidRepositoryProvider = bidRepositoryProvider;
        this.followRepositoryProvider = followRepositoryProvider;
    }

    /**
     * Every call asks each provider again, so whether use cases are shared between ViewModels
     * depends on how the providers are scoped.
     */
    @Override
    public AuctionPromotionViewModel get() {
        return newInstance(promotionRepositoryProvider.get(), bidRepositoryProvider.get(), followRepositoryProvider.get());
    }

    public static AuctionPromotionViewModel_Factory create(Provider<BidListUseCase> promotionRepositoryProvider,
                                                           Provider<BidGoodsPollUseCase> bidRepositoryProvider,
                                                           Provider<SendTimestampUseCase> followRepositoryProvider) {
        return new AuctionPromotionViewModel_Factory(promotionRepositoryProvider, bidRepositoryProvider, followRepositoryProvider);
    }

    /**
     * Lets callers build the ViewModel directly from ready use case objects, bypassing providers.
     */
    public static AuctionPromotionViewModel newInstance(BidListUseCase promotionRepository,
                                                        BidGoodsPollUseCase bidRepository,
                                                        SendTimestampUseCase followRepository) {
        return new AuctionPromotionViewModel(promotionRepository, bidRepository, followRepository);
    }
}
