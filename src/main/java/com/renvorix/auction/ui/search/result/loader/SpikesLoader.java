/*
 * Loads one page of spikes search results after first fetching the user's account info.
 * createFlowable chains the account request into the search. The account response copies the
 * user's audit status into the cached user held by AccountManager, then searchSpikes runs with the
 * request's fields, and its response passes through RxUtils.responseTransformer. The
 * BaseFlowableCall parent handles subscription with the two injected schedulers. The request type
 * is a plain mutable holder that createFlowable reads.
 */
package com.renvorix.auction.ui.search.result.loader;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;

public class SpikesLoader extends app.network.base.BaseFlowableCall<SpikesLoader.SpikesRequest, Spikes> {
    private final SearchRepository searchRepository;
    private final AccountRepository userInfoRepository;
    private final AccountManager userManager;

    @Inject
    public SpikesLoader(@NonNull app.executor.TaskExecutor subscribeScheduler,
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
     * searchSpikes starts only after getUserInfo succeeds; an error from the account call fails
     * the whole Single before any search is sent.
     */
    @Override
    protected Single<Spikes> createFlowable(SpikesRequest request) {
        return userInfoRepository
                .getUserInfo()
                .flatMap(userInfoEntity -> {
                    // This runs inside flatMap, so the audit status is updated before the spikes
                    // result is emitted.
                    updateAuditStatus(userInfoEntity);
                    return searchRepository.searchSpikes(
                            request.getKeyword(),
                            request.getOffset(),
                            request.getSource(),
                            request.getPage(),
                            request.getPageSize()
                    ).compose(RxUtils.responseTransformer());
                });
    }

    /**
     * Leaves everything unchanged when no user is cached or the response has no user bean.
     * Otherwise it copies the bean's status into the cached user and stores the user back through
     * setUserInfo.
     */
    private void updateAuditStatus(@NonNull UserInfoEntity userInfoEntity) {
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
     * Mutable holder. Unset strings are null and unset numbers are 0 when createFlowable reads
     * them.
     */
    public static final class SpikesRequest {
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
