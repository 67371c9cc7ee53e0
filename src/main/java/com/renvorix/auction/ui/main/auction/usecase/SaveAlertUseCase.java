/*
 * Saves the alert result through AuctionRepository.saveAlertResult, always passing the fixed type
 * constant, and unwraps the empty reply.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class SaveAlertUseCase extends BaseFlowableCall<Void, Void> {
    /**
     * Sent as the type query value on every call; the Void parameter gives callers no way to
     * choose another value.
     */
    private static final int ALERT_TYPE = 0;
    private final AuctionRepository repository;

    @Inject
    public SaveAlertUseCase(@NonNull TaskExecutor threadExecutor,
                            @NonNull SchedulerProvider postExecutionThread,
                            @NonNull AuctionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<Void> createFlowable(Void aVoid) {
        // The aVoid argument is ignored, and responseTransformer turns BaseResponse<Void> into the
        // returned Single<Void>.
        return repository.saveAlertResult(ALERT_TYPE).compose(RxUtils.responseTransformer());
    }
}
