/*
 * Fetches an announcement as a BaseFlowableCall. The caller fills an AnnouncementRequest, and
 * createFlowable passes its key and value to AnnouncementRepository.getAnnouncement. The result
 * goes through RxUtils.responseTransformer before the caller receives it. The task executor and
 * scheduler are handed to the base class, which decides where the Single runs.
 */
package com.renvorix.auction.ui.main.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.data.AnnouncementEntity;
import com.renvorix.auction.ui.main.data.AnnouncementRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class AnnouncementLoader extends BaseFlowableCall<AnnouncementLoader.AnnouncementRequest, AnnouncementEntity> {

    private final AnnouncementRepository repository;

    @Inject
    public AnnouncementLoader(@NonNull TaskExecutor threadExecutor,
                              @NonNull SchedulerProvider postExecutionThread, @NonNull AnnouncementRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * A mutable key/value holder. Both fields start as null and stay null unless their setters are
     * called.
     */
    public static final class AnnouncementRequest {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * The key and value are read when the Single is built, so later changes to the same request
     * object do not affect it. A request that was never filled sends null for both.
     */
    @Override
    protected Single<AnnouncementEntity> createFlowable(AnnouncementRequest params) {
        // Applies the shared response transformer to the repository stream
        return repository.getAnnouncement(params.getKey(), params.getValue())
                .compose(RxUtils.responseTransformer());
    }
}
