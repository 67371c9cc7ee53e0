/*
 * Loads two spike pages in one pass after first refreshing the signed-in user's audit status from
 * the account store. createFlowable builds a promotion request with fixed arguments and a second
 * request driven by params. It chains both behind AccountRepository.getUserInfo. Once the user
 * info arrives, syncAuditStatus writes its status into the AccountManager session, and Single.zip
 * pairs the two pages into a SpikesGroup. Nothing here repeats; each subscription runs the chain
 * once.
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
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.data.SpikesGroup;

import io.reactivex.Single;

import javax.inject.Inject;

public class HomeUseCase extends BaseFlowableCall<HomeUseCase.HomeParams, SpikesGroup> {
  private final HomeRepository homeRepository;
  private final AccountRepository userInfoStore;
  private final AccountManager userSession;

  @Inject
  public HomeUseCase(@NonNull TaskExecutor network,
                     @NonNull SchedulerProvider schedulerProvider,
                     @NonNull HomeRepository repository,
                     @NonNull AccountRepository userInfoStore,
                     @NonNull AccountManager userSession) {
    super(network, schedulerProvider);
    homeRepository = repository;
    this.userInfoStore = userInfoStore;
    this.userSession = userSession;
  }

  /**
   * Returns the repository's timestamp value unchanged.
   */
  public long getRefreshInterval() {
    return homeRepository.getTimestamp();
  }

  @Override protected Single<SpikesGroup> createFlowable(HomeParams params) {
    // Uses only constant arguments, so this request ignores HomeParams entirely.
    Single<Spikes> promotion = homeRepository
      .loadSpikesByPrice(4, 1, "app", 1, 20);
    // The third argument is fixed at 4, the seventh at 0 and the last at "app"; the remaining
    // values come from params, read when the request is built.
    Single<Spikes> auction = homeRepository
      .loadSpikes(
        params.getPageNum(),
        params.getPageSize(),
        4,
        params.getGoodsId(),
        params.getKeyword(),
        params.getStartTime(),
        0,
        params.getEndTime(),
        "app");

    // The page requests start only after user info succeeds. If getUserInfo fails, neither page
    // loads and the error goes to the subscriber.
    return userInfoStore.getUserInfo()
      .flatMap(userInfoEntity -> {
        // Runs as a side effect before the zip, so the session is updated even if a page request
        // fails afterwards.
        syncAuditStatus(userInfoEntity);
        // Both pages must succeed; an error from either fails the whole result.
        return Single.zip(promotion, auction, (primary, secondary) -> {
          SpikesGroup group = new SpikesGroup();
          group.setPrimary(primary);
          group.setSecondary(secondary);
          return group;
        });
      });
  }

  /**
   * Copies the user bean's status into the session's UserInfo and saves that object back. Nothing
   * changes when the session has no user or the entity has no user bean.
   */
  private void syncAuditStatus(@NonNull UserInfoEntity userInfo) {
    UserInfo userInfo1 = userSession.getUserInfo();
    if(userInfo1!=null){
      UserInfoEntity.UserBean user = userInfo.getUser();
      if (user != null) {
        userInfo1.setAuditStatus(user.getStatus());
        userSession.setUserInfo(userInfo1);
      }
    }
  }

  /**
   * Holds paging, goods id, keyword and a time range for the second request. Unset strings go out
   * as null and unset ints as 0.
   */
  public final static class HomeParams {
    private int pageNum;
    private int pageSize;
    private String goodsId;
    private String keyword;
    private String startTime;
    private Integer status;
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

    public int getPageNum() {
      return pageNum;
    }

    public int getPageSize() {
      return pageSize;
    }

    public String getStartTime() {
      return startTime;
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
  }
}
