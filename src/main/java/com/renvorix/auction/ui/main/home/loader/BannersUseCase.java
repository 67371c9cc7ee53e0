/*
 * Loads the banner items for one banner type by passing the type from BannersParams straight to
 * the repository. The executors go to the base call class, which invokes createFlowable when the
 * call runs.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.BannersEnty;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class BannersUseCase extends BaseFlowableCall<BannersUseCase.BannersParams, List<BannersEnty.Item>> {
    private final HomeRepository repository;

    @Inject
    public BannersUseCase(@NonNull TaskExecutor threadExecutor,
                       @NonNull SchedulerProvider postExecutionThread,
                       @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    @Override
    protected Single<List<BannersEnty.Item>> createFlowable(BannersParams params) {

        // There is no local filtering or fallback: an error or an empty list from the repository
        // reaches the subscriber as is.
        return repository.loadBanners(params.getBannerType());
    }


    /**
     * bannerType is 0 unless setBannerType is called before the call runs.
     */
    public final static class BannersParams {
        private int bannerType;

        public int getBannerType() {
            return bannerType;
        }

        public void setBannerType(int bannerType) {
            this.bannerType = bannerType;
        }
    }


}
