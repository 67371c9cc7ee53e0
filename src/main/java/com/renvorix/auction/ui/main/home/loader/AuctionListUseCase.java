/*
 * Builds the home auction list by first fetching the account info, copying its audit status into
 * the locally stored user info, and then zipping two goods requests into one AuctionWrapper. The
 * constructor hands the executors to the base call class, which calls createFlowable with an
 * AuctionListParams that the caller fills through its setters. getServerTime reads the
 * repository's timestamp directly, outside that chain.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.AuctionWrapper;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class AuctionListUseCase extends BaseFlowableCall<AuctionListUseCase.AuctionListParams, AuctionWrapper> {
    /**
     * repository serves both goods requests and the timestamp, userRepository serves the account
     * fetch, and userInfoStore holds the local user info that syncAuditStatus rewrites.
     */
    private final HomeRepository repository;
    private final AccountRepository userRepository;
    private final AccountManager userInfoStore;

    @Inject
    public AuctionListUseCase(@NonNull TaskExecutor threadExecutor,
                              @NonNull SchedulerProvider postExecutionThread,
                              @NonNull HomeRepository repository,
                              @NonNull AccountRepository userRepository,
                              @NonNull AccountManager userInfoStore) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.userRepository = userRepository;
        this.userInfoStore = userInfoStore;
    }


    /**
     * Reads the timestamp from the repository synchronously; it is not part of the Rx chain built
     * in createFlowable.
     */
    public long getServerTime() {
        return repository.getTimestamp();
    }

    @Override
    protected Single<AuctionWrapper> createFlowable(AuctionListUseCase.AuctionListParams params) {

        // Only the filter tag comes from the caller; every other argument is a fixed literal, so
        // the promotion block does not change with paging, price range, category or keyword.
        Single<BidGoods> promotionObs = repository.loadBidGoods(0, String.valueOf(1), 0, params.getFilterTag(), 1, 20);

        // The repository takes these positionally, in an order that differs from the params' field
        // order; swapping two ints or two strings still compiles but sends wrong values.
        Single<BidGoods> auctionObs = repository.loadBidGoodsPage(params.getStartPrice(), params.getEndPrice(), params.getPageSize(),
                params.getCategory(), params.getRegion(), params.getSortOrder(), params.getKeyword(), params.getPageIndex(), params.getFilterTag());

        //Userinfo obs
        Single<UserInfoEntity> accountObs = userRepository.getUserInfo();

        // The goods Singles are subscribed only after the account Single succeeds; an account
        // error ends the chain with that error before zip is ever subscribed.
        return accountObs.flatMap(accountEntity -> {
            // Runs as a side effect before zip, so the stored audit status is already updated even
            // if a goods request fails afterwards.
            syncAuditStatus(accountEntity);
            // zip emits only when both goods Singles succeed; an error from either one fails the
            // whole result.
            return Single.zip(promotionObs, auctionObs, (promotion, auction) -> {
                AuctionWrapper wrapper = new AuctionWrapper();
                wrapper.setPromotion(promotion);
                wrapper.setAuction(auction);
                return wrapper;
            });
        });

    }

    /**
     * Writes the status back only when a local UserInfo exists and the entity carries a user bean;
     * if either is null, the store is left untouched and no error is raised.
     */
    private void syncAuditStatus(@NonNull final UserInfoEntity accountEntity) {
        UserInfo userInfo = userInfoStore.getUserInfo();
        if (userInfo != null) {
            UserInfoEntity.UserBean user = accountEntity.getUser();
            if (user != null) {
                userInfo.setAuditStatus(user.getStatus());
                userInfoStore.setUserInfo(userInfo);
            }
        }
    }



    /**
     * Mutable holder filled before the call; any field left unset reaches the repository as 0 for
     * ints and null for strings.
     */
    public final static class AuctionListParams {
        private int pageIndex;
        private int pageSize;
        private int startPrice;
        private int endPrice;
        private String category;
        private String region;
        private String sortOrder;
        private String keyword;
        private String filterTag;

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setStartPrice(int startPrice) {
            this.startPrice = startPrice;
        }


        public String getKeyword() {
            return keyword;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public void setFilterTag(String filterTag) {
            this.filterTag = filterTag;
        }

        public int getStartPrice() {
            return startPrice;
        }

        public int getEndPrice() {
            return endPrice;
        }

        public String getFilterTag() {
            return filterTag;
        }

        public int getPageSize() {
            return pageSize;
        }


        public String getCategory() {
            return category;
        }

        public String getRegion() {
            return region;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setEndPrice(int endPrice) {
            this.endPrice = endPrice;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
