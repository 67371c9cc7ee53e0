/*
 * Use case that fetches an alert result from AuctionRepository, always with id 0, and passes the
 * reply through RxUtils.responseTransformer before the subscriber sees it. Both the task executor
 * and the post-execution scheduler are handed to BaseFlowableCall.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.main.auction.data.AlertResultEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class AlertUseCase extends BaseFlowableCall<Void,AlertResultEntity> {

    private final static int DEFAULT_ID=0;

    private final AuctionRepository repository;

    @Inject
    public AlertUseCase(@NonNull TaskExecutor scheduler,
                        @NonNull SchedulerProvider postExecutionThread,
                        @NonNull AuctionRepository repository) {
        super(scheduler, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<AlertResultEntity> createFlowable(Void aVoid) {
        // The Void argument is ignored, so every call issues the same request.
        return repository.getAlertResult(DEFAULT_ID)
                .compose(RxUtils.responseTransformer());
    }
}
