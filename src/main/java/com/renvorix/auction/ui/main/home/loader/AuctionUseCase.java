/*
 * Polls every five seconds for two bid-goods pages at once and pairs them into one AuctionWrapper
 * on each tick. createMaybe builds a promotion request with fixed arguments and an auction request
 * from the caller's values, and it builds each just once. A five-second interval then reruns both
 * through Single.zip on every tick, and buildAuctionWrapper joins each pair. AuctionParams carries
 * the caller's paging, filtering and sorting values. They are read only when createMaybe runs, so
 * setter calls made after that do not change a running poll.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.TaskExecutor;
import app.executor.SchedulerProvider;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.AuctionWrapper;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AuctionUseCase extends BaseMaybeCall<AuctionUseCase.AuctionParams, AuctionWrapper> {

    /**
     * Used as both the initial delay and the period, so the first result arrives about five
     * seconds after subscribing, not at once.
     */
    private static final int POLL_INTERVAL = 5;
    private final HomeRepository homeRepository;

    @Inject
    public AuctionUseCase(@NonNull TaskExecutor network,
                          @NonNull SchedulerProvider schedulerProvider,
                          @NonNull HomeRepository homeRepository) {
        super(network, schedulerProvider);
        this.homeRepository = homeRepository;
    }

    /**
     * Returns the repository's timestamp value unchanged; nothing in this class reads it.
     */
    public long getRefreshInterval() {
        return homeRepository.getTimestamp();
    }

    @Override
    protected Observable<AuctionWrapper> createMaybe(AuctionParams params) {
        // Built only from constant arguments, so this request is the same whatever AuctionParams
        // holds.
        Single<BidGoods> promotion = homeRepository
                .loadBidGoods(0,
                        String.valueOf(1),
                        0,
                        "app",
                        1,
                        20);
        // Each getter is read here, once per createMaybe call, not per tick; every tick
        // resubscribes this same Single instance.
        Single<BidGoods> auction = homeRepository.loadBidGoodsPage(params.getPageNum(),
                params.getPageSize(),
                params.getType(),
                params.getGoodsId(),
                params.getKeyword(),
                params.getStartTime(),
                params.getEndTime(),
                params.getStatus(),
                params.getSortKey()
        );

        // flatMap does not cancel an earlier tick's pair, so a pair slower than five seconds
        // overlaps the next one and results can arrive out of order. zip emits only when both
        // requests succeed, and an error from either ends the whole stream.
        return Observable.interval(POLL_INTERVAL, POLL_INTERVAL, TimeUnit.SECONDS)
                .flatMap(tick -> Single.zip(promotion, auction, this::buildAuctionWrapper).toObservable());

    }

    @org.jetbrains.annotations.NotNull
    private AuctionWrapper buildAuctionWrapper(BidGoods p, BidGoods s) {
        AuctionWrapper group = new AuctionWrapper();
        group.setPromotion(p);
        group.setAuction(s);
        return group;
    }


    /**
     * Mutable holder with only Java defaults: unset ints are 0 and unset strings null, and those
     * values go to the repository as they are.
     */
    public final static class AuctionParams {
        private int pageNum;
        private int pageSize;
        private int type;
        private String goodsId;
        private String keyword;
        private String startTime;
        private String endTime;
        private int status;
        private String sortKey;

        public void setStatus(int status) {
            this.status = status;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getStatus() {
            return status;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getSortKey() {
            return sortKey;
        }

        public int getType() {
            return type;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSortKey(String sortKey) {
            this.sortKey = sortKey;
        }
    }
}
