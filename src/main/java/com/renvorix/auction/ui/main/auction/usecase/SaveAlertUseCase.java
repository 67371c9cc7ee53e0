package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.H;

import app.common.core.di.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.util.RxUtils;

import d.a.L;

import javax.inject.Inject;

@PageTrack
public class SaveAlertUseCase extends BaseFlowableCall<Void, Void> {
    /**
     * Sent as the type query value of saveAlertResult; getAlertResult takes a type argument of the
     * same kind.
     */
    private static final int ALERT_TYPE = 0;
    private final AuctionRepository repository;

    @Inject
    public SaveAlertUseCase(@H TaskExecutor threadExecutor,
                            @H SchedulerProvider postExecutionThread,
                            @H AuctionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The Void input is ignored, so every call saves with ALERT_TYPE.
     */
    @Override
    protected L<Void> createObservable(Void aVoid) {
        return repository.saveAlertResult(ALERT_TYPE).a(RxUtils.responseTransformer());
    }
}
