/*
 * Forwards one timestamp from TimestampParams to the repository's addToAuctionCart call and yields
 * a Void Single. CancelTimestampUseCase has the same shape but calls addToSeckill instead.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class SendTimestampUseCase extends BaseFlowableCall<SendTimestampUseCase.TimestampParams, Void> {
    private final HomeRepository repository;

    @Inject
    public SendTimestampUseCase(@NonNull TaskExecutor threadExecutor,
                                @NonNull SchedulerProvider postExecutionThread,
                                @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }



    @Override
    protected Single<Void> createFlowable(TimestampParams params) {


        // The timestamp is passed unchanged, and an unset value goes out as 0. Repository errors
        // reach the subscriber as they are.
        return repository.addToAuctionCart(params.getTimestamp());
    }


    /**
     * Single-field holder; set the timestamp before the call runs.
     */
    public final static class TimestampParams {
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

}
