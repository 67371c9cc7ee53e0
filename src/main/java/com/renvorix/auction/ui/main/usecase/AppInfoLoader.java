/*
 * Fetches app version information as a BaseFlowableCall. The caller fills an AppInfoRequest, and
 * createFlowable passes its key and value to AppVersionRepository.fetchVersion. The result goes
 * through RxUtils.responseTransformer, and the executor and scheduler passed to the base class
 * govern where the Single runs.
 */
package com.renvorix.auction.ui.main.usecase;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.data.AppInfoEntity;
import com.renvorix.auction.ui.main.data.AppVersionRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

@PageTrack
public class AppInfoLoader extends BaseFlowableCall<AppInfoLoader.AppInfoRequest, AppInfoEntity> {

    private final AppVersionRepository repository;

    @Inject
    public AppInfoLoader(@NonNull TaskExecutor threadExecutor,
                         @NonNull SchedulerProvider postExecutionThread, @NonNull AppVersionRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * A mutable key/value holder for one fetch. Both fields are null until their setters are
     * called.
     */
    public static final class AppInfoRequest {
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
     * The key and value are read when the Single is built, so editing the request object
     * afterwards does not change that call. An unfilled request passes null for both.
     */
    @Override
    protected Single<AppInfoEntity> createFlowable(AppInfoRequest params) {
        // Applies the shared response transformer to the repository stream
        return repository.fetchVersion(params.getKey(), params.getValue())
                .compose(RxUtils.responseTransformer());
    }
}
