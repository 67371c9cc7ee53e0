/*
 * Loads one page of flash-sale products after refreshing the cached account audit status.
 * createFlowable first subscribes to AccountRepository.getUserInfo(), copies the user's status
 * into AccountManager's cached UserInfo, and then fetches the Spikes list.
 * RxUtils.responseTransformer unwraps that list from BaseResponse. The Single yields one Spikes or
 * one error.
 */
package com.renvorix.auction.product.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;

import javax.inject.Inject;

public class SpikesUseCase extends BaseFlowableCall<SpikesUseCase.Params, Spikes> {
    private final ProductRepository productRepository;

    private final AccountRepository userInfoRepository;

    /**
     * Holds the cached UserInfo whose audit status is refreshed before each product request.
     */
    private final AccountManager userCache;

    @Inject
    public SpikesUseCase(@NonNull TaskExecutor threadExecutor,
                         @NonNull SchedulerProvider postExecutionThread,
                         @NonNull ProductRepository productRepository,
                         @NonNull AccountRepository userInfoRepository,
                         @NonNull AccountManager userCache) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
        this.userInfoRepository = userInfoRepository;
        this.userCache = userCache;
    }

    @Override
    protected Single<Spikes> createFlowable(Params params) {
        return userInfoRepository.getUserInfo()
                .flatMap(entity -> {
                    // The cache is updated before the product request starts, so the new status
                    // persists even if the product fetch fails.
                    updateAuditStatus(entity);

                    return productRepository.fetchSpikes(params.getType(),
                            params.getFixedPriceType(), params.getSource(),
                            params.getPageIndex(), params.getPageSize())
                            .compose(RxUtils.responseTransformer());
                });
    }

    /**
     * Does nothing when no UserInfo is cached or the entity has no user; otherwise it overwrites
     * only the audit status and stores the same object back through setUserInfo.
     */
    private void updateAuditStatus(@NonNull UserInfoEntity entity) {
        UserInfo userInfo = userCache.getUserInfo();
        if (userInfo != null) {
            UserInfoEntity.UserBean userBean = entity.getUser();
            if (userBean != null) {
                userInfo.setAuditStatus(userBean.getStatus());
                userCache.setUserInfo(userInfo);
            }
        }
    }

    /**
     * Mutable request holder read when the chain runs; the ints default to 0, and a null source is
     * left out of the query by Retrofit.
     */
    public static final class Params {
        private int type;
        private int fixedPriceType;
        private int pageIndex;
        private int pageSize;
        private String source;

        public int getFixedPriceType() {
            return fixedPriceType;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setFixedPriceType(int fixedPriceType) {
            this.fixedPriceType = fixedPriceType;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
