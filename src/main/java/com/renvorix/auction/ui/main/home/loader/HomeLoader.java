/*
 * Loads the first screen of the home page. It runs the banner request and a filtered
 * bidding-product page request together and combines both results into one HomeEntityWrapper.
 * Params carries the paging and filter values into createFlowable. The timestamp recorded by the
 * shared HomeRepository is exposed through getTimestamp.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * 首页加载器
 */
@PageTrack
public class HomeLoader extends BaseFlowableCall<HomeLoader.Params, HomeEntityWrapper> {
    private final HomeRepository repository;

    @Inject
    public HomeLoader(@NonNull TaskExecutor taskExecutor,
                      @NonNull SchedulerProvider schedulerProvider,
                      @NonNull HomeRepository repository) {
        super(taskExecutor, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Delegates to the singleton repository, so the value may come from a request made elsewhere
     * if that one finished last.
     */
    public long getTimestamp(){
        return repository.getTimestamp();
    }

    /**
     * Single.zip emits only when both requests succeed. Neither loadBanners nor loadBidGoodsPage
     * replaces errors, so a failure in either fails the whole wrapper. Banner group 2 is requested
     * and notLabel is fixed at 0. source is null, so Retrofit leaves it out of the query.
     */
    @Override
    protected Single<HomeEntityWrapper> createFlowable(Params params) {
        // 合并轮播图与竞价商品列表
        Single<HomeEntityWrapper> auctions = Single.zip(
                repository.loadBanners(2),
                repository.loadBidGoodsPage(params.getPageIndex(),params.getPageSize(),params.getType(),
                        params.getBrandIds() ,params.getCategoryIds(),params.getLabelId() ,params.getGradeIds(),0,null),
                (list, homeAuctions) -> {
                    HomeEntityWrapper wrapper = new HomeEntityWrapper();
                    wrapper.setListBanner(list);
                    wrapper.setBidGoods(homeAuctions);
                    return wrapper;
                }
        );
        return auctions;
    }

    /**
     * Mutable holder filled through setters before a load. Unset ints stay 0 and unset id strings
     * stay null, which Retrofit drops from the request.
     */
    public static final class Params {
        private int pageIndex;
        private int pageSize;
        private int type;
        private String brandIds;
        private String categoryIds;
        private String labelId;

        private String gradeIds;

        public void setLabelId(String labelId){
            this.labelId = labelId;
        }

        public void setBrandIds(String brandIds){
            this.brandIds = brandIds;
        }

        public void setCategoryIds(String categoryIds) {
            this.categoryIds = categoryIds;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setGradeIds(String gradeIds) {
            this.gradeIds = gradeIds;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize){
            this.pageSize = pageSize;
        }

        public String getGradeIds() {
            return gradeIds;
        }

        public String getLabelId() {
            return labelId;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getType() {
            return type;
        }

        public String getBrandIds(){
            return brandIds;
        }

        public String getCategoryIds(){
            return categoryIds;
        }
    }
}
