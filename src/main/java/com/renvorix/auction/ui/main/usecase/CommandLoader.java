/*
 * Runs a popup check as a BaseFlowableCall with no result value. The caller fills a
 * CommandRequest, and createFlowable passes its key and value to
 * AnnouncementRepository.checkPopup. That stream goes through RxUtils.responseTransformer, and the
 * executor and scheduler given to the base class decide where it runs.
 */
package com.renvorix.auction.ui.main.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.data.AnnouncementRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class CommandLoader extends BaseFlowableCall<CommandLoader.CommandRequest, Void> {

    private final AnnouncementRepository repository;

    @Inject
    public CommandLoader(@NonNull TaskExecutor threadExecutor,
                         @NonNull SchedulerProvider postExecutionThread, @NonNull AnnouncementRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * A mutable key/value holder. Both fields are null until their setters run.
     */
    public static final class CommandRequest {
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
     * Reads the key and value when the Single is built, so an unfilled request sends null for both
     * to checkPopup.
     */
    @Override
    protected Single<Void> createFlowable(CommandRequest params) {
        // Applies the shared response transformer to the repository stream
        return repository.checkPopup(params.getKey(), params.getValue())
                .compose(RxUtils.responseTransformer());
    }
}
