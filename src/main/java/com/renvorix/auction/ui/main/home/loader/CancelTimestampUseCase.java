/*
 * Forwards one timestamp from CancelTimestampParams to the repository's addToSeckill call and
 * yields a Void Single. The executors are handed to the base call class, which runs
 * createFlowable.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class CancelTimestampUseCase extends BaseFlowableCall<CancelTimestampUseCase.CancelTimestampParams, Void> {
    private final HomeRepository repository;

    @Inject
    public CancelTimestampUseCase(@NonNull TaskExecutor threadExecutor,
                                  @NonNull SchedulerProvider postExecutionThread,
                                  @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    protected Single<Void> createFlowable(CancelTimestampParams params) {


        // The timestamp is forwarded unchanged, and an unset value goes out as 0. Repository
        // errors reach the subscriber without a retry.
        return repository.addToSeckill(params.getTimestamp());
    }

    /**
     * Single-field holder; the timestamp must be set before the call runs.
     */
    public final static class CancelTimestampParams {
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

}
