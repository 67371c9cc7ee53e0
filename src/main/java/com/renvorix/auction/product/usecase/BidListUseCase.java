/*
 * Loads one page of auction products after first refreshing the cached account audit status.
 * createFlowable chains the steps: AccountRepository.getUserInfo() runs first, and its entity
 * updates the UserInfo held by AccountManager. Only then is the product list fetched and unwrapped
 * by RxUtils.responseTransformer. The result is a Single, so a subscriber receives one BidGoods or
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
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;

import javax.inject.Inject;

public class BidListUseCase extends BaseFlowableCall<BidListUseCase.Params, BidGoods> {
    private final ProductRepository productRepository;
    private final AccountRepository userInfoRepository;
    /**
     * Holds the cached UserInfo whose audit status is rewritten before each product fetch.
     */
    private final AccountManager userCache;

    @Inject
    public BidListUseCase(@NonNull TaskExecutor threadExecutor,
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
    protected Single<BidGoods> createFlowable(Params params) {
        return userInfoRepository.getUserInfo()
                .flatMap(entity -> {
                    // Runs before the product request is subscribed, so the cache is updated even
                    // if the product fetch fails afterwards.
                    updateAuditStatus(entity);

                    return productRepository.fetchBidGoods(params.getType(),
                            params.getLabelId(), params.getNotLabel(), params.getSource(),
                            params.getPageIndex(), params.getPageSize())
                            .compose(RxUtils.responseTransformer());
                });
    }

    /**
     * Copies only the status of entity.getUser() into the cached UserInfo's audit status and
     * stores the same object back. If nothing is cached or the entity has no user, it does nothing
     * and no new UserInfo is created.
     */
    private void updateAuditStatus(@io.reactivex.annotations.NonNull UserInfoEntity entity) {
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
     * Mutable request holder. Unset ints stay 0 and unset strings stay null, and Retrofit leaves
     * null query values such as labelId or source out of the URL.
     */
    public static final class Params {
        private String labelId;
        private int notLabel;
        private int type;
        private String source;
        private int pageIndex;
        private int pageSize;

        public String getLabelId() {
            return labelId;
        }

        public int getNotLabel() {
            return notLabel;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSource() {
            return source;
        }

        public int getType() {
            return type;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setNotLabel(int notLabel) {
            this.notLabel = notLabel;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
