/*
 * Loads one page of auction search results after first fetching the user's account info.
 * createFlowable chains the account request into the search. The account response copies the
 * user's audit status into the cached user held by AccountManager, and only then does the search
 * call run with the request's fields. The search response passes through
 * RxUtils.responseTransformer before it is emitted. The BaseFlowableCall parent handles
 * subscription, using the two schedulers passed to the constructor.
 */
package com.renvorix.auction.ui.search.result.loader;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

public class BidGoodsLoader extends app.network.base.BaseFlowableCall<BidGoodsLoader.BidGoodsRequest, BidGoods> {
    private final SearchRepository searchRepository;
    private final AccountRepository userInfoRepository;
    private final AccountManager userManager;

    @Inject
    public BidGoodsLoader(@NonNull app.executor.TaskExecutor subscribeScheduler,
                          @NonNull app.executor.SchedulerProvider observeScheduler,
                          @NonNull SearchRepository repository,
                          @NonNull AccountRepository infoRepository,
                          @NonNull AccountManager userManager) {
        super(subscribeScheduler, observeScheduler);
        this.searchRepository = repository;
        this.userInfoRepository = infoRepository;
        this.userManager = userManager;
    }

    /**
     * The search starts only after getUserInfo succeeds. If the account call fails, the returned
     * Single errors and no search request is sent.
     */
    @Override
    protected Single<BidGoods> createFlowable(BidGoodsRequest request) {
        return userInfoRepository
                .getUserInfo()
                .flatMap(userInfoEntity -> {
                    // This runs inside flatMap, so the cached user is updated before the search
                    // request goes out.
                    updateAuditStatus(userInfoEntity);
                    return searchRepository.searchAuctions(
                            request.getKeyword(),
                            request.getOffset(),
                            request.getSource(),
                            request.getPage(),
                            request.getPageSize()
                    ).compose(RxUtils.responseTransformer());
                });
    }

    /**
     * Does nothing when no user is cached or the response has no user bean. Otherwise it sets the
     * cached user's audit status to the bean's status and writes the user back through
     * setUserInfo.
     */
    private void updateAuditStatus(@io.reactivex.annotations.NonNull UserInfoEntity userInfoEntity) {
        final UserInfo userInfo = userManager.getUserInfo();
        if (userInfo != null) {
            final UserInfoEntity.UserBean bean = userInfoEntity.getUser();
            if (bean != null) {
                userInfo.setAuditStatus(bean.getStatus());
                userManager.setUserInfo(userInfo);
            }
        }
    }

    /**
     * Mutable parameter holder. The strings stay null and the numbers stay 0 until set, and
     * createFlowable reads them when the call is built.
     */
    public static final class BidGoodsRequest {
        private String keyword;
        private String source;
        private int offset;
        private int page;
        private int pageSize;

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getSource() {
            return source;
        }

        public int getOffset() {
            return offset;
        }


        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
