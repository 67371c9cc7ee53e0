/*
 * Polls one page of spikes every five seconds while subscribed. createMaybe starts a five-second
 * interval, and on each tick it reads every SpikesParams getter anew and issues one repository
 * request. Setter calls made between ticks therefore shape the next request. SpikesParams carries
 * paging, type, goods id, keyword, a time range and an optional status.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PageTrack
public class SpikesUseCase extends BaseMaybeCall<SpikesUseCase.SpikesParams, Spikes> {

    /**
     * Used as both the initial delay and the period, so no request goes out during the first five
     * seconds.
     */
    private static final int POLL_INTERVAL = 5;
    private final HomeRepository homeRepository;

    @Inject
    public SpikesUseCase(@NonNull TaskExecutor network,
                         @NonNull SchedulerProvider schedulerProvider,
                         @NonNull HomeRepository repository) {
        super(network, schedulerProvider);
        this.homeRepository = repository;
    }

    /**
     * Returns the repository's timestamp value unchanged.
     */
    public long getServerTime() {
        return homeRepository.getTimestamp();
    }

    @Override
    protected Observable<Spikes> createMaybe(SpikesParams params) {
        // flatMap subscribes to each tick's request without cancelling older ones. A response
        // slower than five seconds overlaps the next request, so results can arrive out of order,
        // and an error from any request ends the poll.
        return Observable.interval(POLL_INTERVAL, POLL_INTERVAL, TimeUnit.SECONDS)
                .flatMap(tick -> {
                    int pageNum = params.getPageNum();
                    int maxPageSize = params.getPageSize();
                    // The params type goes in as the repository's third argument, held locally as
                    // sortType.
                    int sortType = params.getType();
                    String goodsId = params.getGoodsId();
                    String keyword = params.getKeyword();
                    String startTime = params.getStartTime();
                    // Boxed, so an unset status reaches the repository as null rather than 0.
                    Integer status = params.getStatus();
                    String endTime = params.getEndTime();

                    // The sort key is always null for this poll.
                    String sortKey = null;

                    return homeRepository.loadSpikes(pageNum, maxPageSize, sortType, goodsId, keyword, startTime, status, endTime, sortKey)
                            .toObservable();
                });

    }

    /**
     * Unset int fields default to 0 and unset strings to null. Each value is read at tick time,
     * not copied when the poll starts.
     */
    public final static class SpikesParams {
        private int pageNum;
        private int pageSize;
        private int type;
        private String goodsId;
        private String keyword;
        private String startTime;
        private Integer status;
        private String endTime;

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getPageNum() {
            return pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getType() {
            return type;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getKeyword() {
            return keyword;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
}
