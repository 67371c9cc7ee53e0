/*
 * A Dagger factory for the cart presenter that holds one provider for each of its six use cases.
 * get resolves every provider again and builds a new presenter on each call. The static create
 * method wraps the providers, and newAuctionCartPresenter builds a presenter from instances the
 * caller already has. Both keep the constructor's argument order, so a new use case has to be
 * added to the constructor, the fields and all three methods in the same position.
 */
package com.renvorix.auction.ui.main.auction;

import dagger.internal.Factory;

import com.renvorix.auction.ui.main.auction.usecase.AlertUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidListUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionBidPollUseCase;
import com.renvorix.auction.ui.main.auction.usecase.AuctionCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.RemoveCartUseCase;
import com.renvorix.auction.ui.main.auction.usecase.SaveAlertUseCase;

import javax.inject.Provider;

public final class AuctionCartPresenterFactory implements Factory<AuctionCartPresenter> {
    private final Provider<AuctionCartUseCase> cartListUseCaseProvider;

    private final Provider<AuctionBidPollUseCase> bidListUseCaseProvider;

    private final Provider<AuctionBidListUseCase> bidUseCaseProvider;

    private final Provider<AlertUseCase> alertUseCaseProvider;

    private final Provider<SaveAlertUseCase> deleteGoodsUseCaseProvider;

    private final Provider<RemoveCartUseCase> rankingUseCaseProvider;

    public AuctionCartPresenterFactory(
            Provider<AuctionCartUseCase> cartListUseCaseProvider,
            Provider<AuctionBidPollUseCase> bidListUseCaseProvider,
            Provider<AuctionBidListUseCase> bidUseCaseProvider,
            Provider<AlertUseCase> alertUseCaseProvider,
            Provider<SaveAlertUseCase> deleteGoodsUseCaseProvider,
            Provider<RemoveCartUseCase> rankingUseCaseProvider) {
        this.cartListUseCaseProvider = cartListUseCaseProvider;
        this.bidListUseCaseProvider = bidListUseCaseProvider;
        this.bidUseCaseProvider = bidUseCaseProvider;
        this.alertUseCaseProvider = alertUseCaseProvider;
        this.deleteGoodsUseCaseProvider = deleteGoodsUseCaseProvider;
        this.rankingUseCaseProvider = rankingUseCaseProvider;
    }

    /**
     * Resolves the providers in constructor order, cart list first and ranking last. Nothing is
     * cached between calls.
     */
    @Override
    public AuctionCartPresenter get() {
        return new AuctionCartPresenter(
                cartListUseCaseProvider.get(),
                bidListUseCaseProvider.get(),
                bidUseCaseProvider.get(),
                alertUseCaseProvider.get(),
                deleteGoodsUseCaseProvider.get(),
                rankingUseCaseProvider.get());
    }

    /**
     * Only stores the providers. No use case is created until get is called.
     */
    public static AuctionCartPresenterFactory create(
            Provider<AuctionCartUseCase> cartListUseCaseProvider,
            Provider<AuctionBidPollUseCase> bidListUseCaseProvider,
            Provider<AuctionBidListUseCase> bidUseCaseProvider,
            Provider<AlertUseCase> alertUseCaseProvider,
            Provider<SaveAlertUseCase> deleteGoodsUseCaseProvider,
            Provider<RemoveCartUseCase> rankingUseCaseProvider) {
        return new AuctionCartPresenterFactory(
                cartListUseCaseProvider,
                bidListUseCaseProvider,
                bidUseCaseProvider,
                alertUseCaseProvider,
                deleteGoodsUseCaseProvider,
                rankingUseCaseProvider);
    }

    /**
     * Skips the providers completely. The arguments go straight into the constructor in the same
     * order.
     */
    public static AuctionCartPresenter newAuctionCartPresenter(
            AuctionCartUseCase cartListUseCase,
            AuctionBidPollUseCase bidListUseCase,
            AuctionBidListUseCase bidUseCase,
            AlertUseCase alertUseCase,
            SaveAlertUseCase deleteGoodsUseCase,
            RemoveCartUseCase rankingUseCase) {
        return new AuctionCartPresenter(
                cartListUseCase,
                bidListUseCase,
                bidUseCase,
                alertUseCase,
                deleteGoodsUseCase,
                rankingUseCase);
    }
}
