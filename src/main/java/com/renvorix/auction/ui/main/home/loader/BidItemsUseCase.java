/*
 * Polls the repository every five seconds for bid counts on a list of goods ids and emits each
 * resulting list. The id list is fetched from BidItemsParams inside the flatMap, so each tick uses
 * whatever list the params hold at that moment, including one set after subscribing. If no list
 * was ever set, null is passed to the repository.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PageTrack
public class BidItemsUseCase extends BaseMaybeCall<BidItemsUseCase.BidItemsParams, List<BidGoods.Item>> {
    private static final int POLL_INTERVAL = 5;
    private final HomeRepository homeRepository;

    @Inject
    public BidItemsUseCase(@NonNull TaskExecutor taskExecutor,
                           @NonNull SchedulerProvider schedulerProvider,
                           @NonNull HomeRepository homeRepository) {
        super(taskExecutor, schedulerProvider);
        this.homeRepository = homeRepository;
    }

    /**
     * Returns the repository's timestamp value unchanged.
     */
    public long getServerTime() {
        return homeRepository.getTimestamp();
    }

    @Override
    protected Observable<List<BidGoods.Item>> createMaybe(BidItemsParams params) {
        // The first request goes out after five seconds. Older ticks are not cancelled, so
        // responses can arrive out of order, and any request error ends the stream.
        return Observable.interval(POLL_INTERVAL, POLL_INTERVAL, TimeUnit.SECONDS)
                .flatMap(tick -> homeRepository.loadBidCounts(params.getGoodsIds()).toObservable());

    }

    public final static class BidItemsParams {
        /**
         * setGoodsIds stores the caller's list reference itself, so changes to that list show up
         * on the next tick.
         */
        List<Long> goodsIds;

        public List<Long> getGoodsIds() {
            return goodsIds;
        }

        public void setGoodsIds(List<Long> goodsIds) {
            this.goodsIds = goodsIds;
        }
    }
}
