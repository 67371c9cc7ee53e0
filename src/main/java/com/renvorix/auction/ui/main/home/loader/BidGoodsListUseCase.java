/*
 * Loads one page of bid goods from the repository using the price range, paging, category, region,
 * sort order, keyword and filter tag held in BidGoodsParams. Unlike AuctionListUseCase, it makes a
 * single request, with no account lookup and no promotion block. getServerTime reads the
 * repository timestamp synchronously, outside the Rx chain.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class BidGoodsListUseCase extends BaseFlowableCall<BidGoodsListUseCase.BidGoodsParams, BidGoods> {
    private final HomeRepository repository;

    @Inject
    public BidGoodsListUseCase(@NonNull TaskExecutor threadExecutor,
                           @NonNull SchedulerProvider postExecutionThread,
                           @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }


    public long getServerTime() {
        return repository.getTimestamp();
    }

    @Override
    protected Single<BidGoods> createFlowable(BidGoodsListUseCase.BidGoodsParams params) {




        // This uses the same argument order as AuctionListUseCase: start price, end price, page
        // size, category, region, sort order, keyword, page index, filter tag. The repository
        // takes them positionally, so swapping two ints or two strings compiles but sends wrong
        // values.
        return repository.loadBidGoodsPage(params.getStartPrice(), params.getEndPrice(), params.getPageSize(),
                params.getCategory(), params.getRegion(), params.getSortOrder(), params.getKeyword(), params.getPageIndex(), params.getFilterTag());
    }



    /**
     * The setters must be called before the call runs; unset ints are sent as 0 and unset strings
     * as null.
     */
    public final static class BidGoodsParams {
        /**
         * No range checks happen here: a negative page index, or a start price above the end
         * price, is passed to the repository unchanged.
         */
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

        public int getPageIndex() {
            return pageIndex;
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

        public void setFilterTag(String filterTag) {
            this.filterTag = filterTag;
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
