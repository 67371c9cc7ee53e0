/*
 * Polls one page of bid goods every five seconds for as long as the stream is subscribed.
 * createMaybe joins a five-second interval to a BidGoodsFetcher. The fetcher reads BidGoodsParams
 * afresh on each tick and calls the repository through the package-visible homeRepository field.
 * BidGoodsParams holds paging, sort type, goods id, keyword and a time range; status and sort key
 * are not part of it.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@PageTrack
public class BidGoodsUseCase extends BaseMaybeCall<BidGoodsUseCase.BidGoodsParams, BidGoods> {
  private static final int POLL_INTERVAL = 5;
  private long lastUpdated;
  /**
   * BidGoodsFetcher reads this field directly, so it has to stay visible within the package.
   */
  final HomeRepository homeRepository;

  @Inject
  public BidGoodsUseCase(
      @NonNull TaskExecutor network,
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull HomeRepository repository) {
    super(network, schedulerProvider);
    this.homeRepository = repository;
  }

  /**
   * Returns the repository's timestamp value unchanged.
   */
  public long getRefreshInterval() {
    return homeRepository.getTimestamp();
  }

  @Override protected Observable<BidGoods> createMaybe(BidGoodsParams params) {
    // The first emission comes five seconds after subscribing. flatMap keeps earlier requests
    // running, so a slow response can arrive after a newer one, and an error from any request ends
    // the poll.
    return Observable.interval(POLL_INTERVAL, POLL_INTERVAL, TimeUnit.SECONDS)
        .flatMap(new BidGoodsFetcher(this, params));
  }

  /**
   * Unset ints go to the repository as 0 and unset strings as null; the fetcher reads each value
   * at tick time.
   */
  public final static class BidGoodsParams {
    private int pageNum;
    private int pageSize;
    private int sortType;
    private String goodsId;
    private String keyword;
    private String startTime;
    private String endTime;

    public void setPageNum(int pageNum) {
      this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
      this.pageSize = pageSize;
    }

    public String getEndTime() {
      return endTime;
    }

    public String getStartTime() {
      return startTime;
    }

    public int getPageNum() {
      return pageNum;
    }

    public int getPageSize() {
      return pageSize;
    }

    public int getSortType() {
      return sortType;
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

    public void setSortType(int sortType) {
      this.sortType = sortType;
    }
  }
}
