/*
 * Polls the bids for the given carIds every five seconds through AuctionRepository and emits each
 * unwrapped list. It keeps the latest response timestamp so getTimestamp can return it.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PageTrack
public class AuctionBidPollUseCase extends BaseMaybeCall<AuctionBidPollUseCase.BidParams, List<AuctionBidEntity>> {
    private static final int POLL_INTERVAL_SECONDS = 5;

    /**
     * Volatile because it is written on the thread that delivers each poll result and may be read
     * from another. Reads 0 until the first poll succeeds.
     */
    private volatile long timestamp;
    private final AuctionRepository repository;

    @Inject
    public AuctionBidPollUseCase(@NonNull TaskExecutor threadExecutor,
                                 @NonNull SchedulerProvider postExecutionThread,
                                 @NonNull AuctionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    // Re-requests the bids of the given carts at a fixed interval
    @Override
    protected Observable<List<AuctionBidEntity>> createMaybe(BidParams params) {
        // The first tick comes after 5 s, then one every 5 s, with no end. carIds are read at each
        // tick, so editing BidParams later changes the next request. flatMap does not wait for the
        // previous request, so slow requests can overlap and finish out of order. Any failed
        // request ends the whole stream.
        return Observable.interval(
                POLL_INTERVAL_SECONDS,
                POLL_INTERVAL_SECONDS,
                TimeUnit.SECONDS).flatMap(aLong -> repository
                .getAuctionBidsByCarIds(params.getCarIds())
                .doOnSuccess(result -> timestamp = result.getTimestamp())
                .compose(RxUtils.responseTransformer())
                .toObservable()
        );
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static final class BidParams {
        List<Long> carIds;

        public List<Long> getCarIds() {
            return carIds;
        }

        public void setCarIds(List<Long> carIds) {
            this.carIds = carIds;
        }
    }
}
