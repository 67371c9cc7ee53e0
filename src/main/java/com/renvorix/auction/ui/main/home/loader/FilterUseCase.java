package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the filter set for one id. It uses the same repository call as FilterSelectionUseCase.
 * Unscoped: each list tab's presenter gets its own, so a stopRefresh on one tab cancels only that
 * tab's filter request.
 */
public class FilterUseCase extends BaseFlowableCall<FilterUseCase.FilterParams, Filters> {
    private final HomeRepository repository;

    @Inject
    public FilterUseCase(@NonNull TaskExecutor threadExecutor,
                        @NonNull SchedulerProvider postExecutionThread,
                        @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    protected Single<Filters> createFlowable(FilterParams params) {


        // filterId is passed unchanged. It defaults to 0 when never set.
        return repository.loadFilters(params.getFilterId());
    }

    /**
     * Holds one int, which defaults to 0.
     */
    public final static class FilterParams {
        private int filterId;

        public int getFilterId() {
            return filterId;
        }

        public void setFilterId(int filterId) {
            this.filterId = filterId;
        }


    }


}
