/*
 * Fetches one page of spikes once per subscription and passes each filter from SpikesListParams
 * straight to the repository. There is no polling interval, so each run through the base class
 * issues a single request. The final repository argument is always null here.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class SpikesListUseCase extends BaseFlowableCall<SpikesListUseCase.SpikesListParams, Spikes> {
  private final HomeRepository homeRepository;

  @Inject public SpikesListUseCase(@NonNull TaskExecutor network,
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
  protected Single<Spikes> createFlowable(SpikesListParams params) {
    // Params are read when the request is built, so later setter calls do not affect it.
    return homeRepository
        .loadSpikes(
            params.getPageNum(),
            params.getPageSize(),
            params.getType(),
            params.getGoodsId(),
            params.getKeyword(),
            params.getStartTime(),
            params.getStatus(),
            params.getEndTime(),
            null
        );
  }

  /**
   * Unset int fields default to 0 and unset strings to null, and both go to the repository as they
   * are.
   */
  public final static class SpikesListParams {
    private int pageNum;
    private int pageSize;
    private int type;
    private String goodsId;
    private String keyword;
    private String startTime;
    /**
     * Boxed, so it stays null when never set, unlike the int fields, and that null is passed on as
     * is.
     */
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
