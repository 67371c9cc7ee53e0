/*
 * Bid-mode presenter. Injection supplies the filter, send-timestamp, bid goods, bid items and home
 * use cases to BaseBidPresenter's first constructor, so mode is 0 and the seckill use cases stay
 * null.
 */
package com.renvorix.auction.ui.main.home.bids;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.home.loader.BidGoodsListUseCase;
import com.renvorix.auction.ui.main.home.loader.BidItemsUseCase;
import com.renvorix.auction.ui.main.home.loader.FilterUseCase;
import com.renvorix.auction.ui.main.home.loader.HomeLoader;
import com.renvorix.auction.ui.main.home.loader.SendTimestampUseCase;

import javax.inject.Inject;

@PageTrack
public class BidPresenter extends BaseBidPresenter {

    public static final String PAGE_NAME = "bids";

    /**
     * Dagger calls this constructor; BidPresenterFactory mirrors its parameters in the same order.
     */
    @Inject
    public BidPresenter(@NonNull FilterUseCase filterUseCase,
                        @NonNull SendTimestampUseCase timestampUseCase, @NonNull
                                BidGoodsListUseCase bidGoodsUseCase,
                        @NonNull BidItemsUseCase bidItemsUseCase, @NonNull HomeLoader homeLoader) {
        super(filterUseCase, timestampUseCase,
                bidGoodsUseCase, bidItemsUseCase, homeLoader);
    }
}
