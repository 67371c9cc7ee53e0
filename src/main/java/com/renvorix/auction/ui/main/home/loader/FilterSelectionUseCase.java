/*
 * Loads the Filters for one filter id by passing the id from FilterSelectionParams straight to the
 * repository's loadFilters. FilterUseCase makes the same repository call with its own params type.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.Filters;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class FilterSelectionUseCase extends BaseFlowableCall<FilterSelectionUseCase.FilterSelectionParams, Filters> {
    private final HomeRepository repository;

    @Inject
    public FilterSelectionUseCase(@NonNull TaskExecutor threadExecutor,
                                  @NonNull SchedulerProvider postExecutionThread,
                                  @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    protected Single<Filters> createFlowable(FilterSelectionParams params) {


        // Repository errors reach the subscriber unchanged, and an unset filterId is sent as 0.
        return repository.loadFilters(params.getFilterId());
    }



    /**
     * Single-field holder; set the id before the call runs.
     */
    public final static class FilterSelectionParams {
        private int filterId;

        public int getFilterId() {
            return filterId;
        }

        public void setFilterId(int filterId) {
            this.filterId = filterId;
        }
    }


}
