/*
 * Loads one page of cart items and pairs each item with its current bid. The chain first fetches
 * user info and copies the user's status into the cached UserInfo held by AccountManager. It then
 * requests the cart page, collects the page's item ids, fetches bids for those ids through
 * RxUtils.responseTransformer, and joins the two lists into AuctionSelection items. Each step
 * starts only after the previous one emits, so a failure in any request ends the chain with an
 * error and no list.
 */
package com.renvorix.auction.ui.main.auction.usecase;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionBidEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionCartEntity;
import com.renvorix.auction.ui.main.auction.data.AuctionRepository;
import com.renvorix.auction.ui.main.auction.data.AuctionSelection;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PageTrack
public class AuctionCartUseCase extends BaseFlowableCall<AuctionCartUseCase.GetCartParams, List<AuctionSelection>> {

    private final AuctionRepository repository;
    private final AccountRepository userRepository;
    private final AccountManager userInfoCache;
    private long cartId;


    @Inject
    public AuctionCartUseCase(@NonNull TaskExecutor scheduler,
                              @NonNull SchedulerProvider postExecutionThread,
                              @NonNull AuctionRepository repository,
                              @NonNull AccountRepository userRepository,
                              @NonNull AccountManager userInfoCache) {
        super(scheduler, postExecutionThread);
        this.repository = repository;
        this.userRepository = userRepository;
        this.userInfoCache = userInfoCache;
    }

    /**
     * Returns whatever repository.getTimestamp() gives; it reads neither GetCartParams nor the
     * account.
     */
    public long getUserId() {
        return repository.getTimestamp();
    }

    /**
     * Joins by id: each cart bean becomes one AuctionSelection, in the same order, paired with the
     * bid whose id equals the bean's id. With carts 7 and 9 and a bid only for 9, item 7 gets a
     * null bid. A null or empty cart list gives an empty result.
     */
    @NotNull
    private List<AuctionSelection> buildCartItems(AuctionCartEntity cart, List<AuctionBidEntity> bids) {

        List<AuctionSelection> items = new ArrayList<>();
        List<AuctionCartEntity.AuctionCartsBean> carts = cart.getAuctionCarts();
        if (carts != null && carts.size() > 0) {
            for (AuctionCartEntity.AuctionCartsBean cartsBean : carts) {
                AuctionSelection item = new AuctionSelection();
                item.setCartsBean(cartsBean);
                item.setBid(findBidById(bids, cartsBean.getId()));
                items.add(item);
            }
        }
        return items;
    }

    @Override
    protected Single<List<AuctionSelection>> createFlowable(GetCartParams params) {

        // User info is fetched first, so the audit status is updated before any cart data is
        // requested.
        return userRepository.getUserInfo()
                .flatMap((UserInfoEntity userEntity) -> {
                    //竞拍 前获取最新审核状态
                    updateAuditStatus(userEntity);


                    // buildCartItems receives the cart page whose ids the bid request asked for.
                    return repository.getAuctionCartByPage(params.getUserId(), params.getStatus(), params.getPage(), params.getPageSize())
                            .flatMap((AuctionCartEntity cart) -> {
                                //注意上游的数据需要被处理，这里通过cartIds向服务器拉取对应的bids信息
                                //如果成功，那么将cart和bid数据聚合
                                return repository.getAuctionBidsByCarIds(extractCartIds(cart))
                                        .compose(RxUtils.responseTransformer())
                                        .flatMap(
                                                (List<AuctionBidEntity> bids) -> Single.just(buildCartItems(cart, bids))
                                        );
                            });
                });
    }

    /**
     * Collects the ids of the page's cart beans in order. A null or empty page yields an empty
     * list, which is still sent to the bid request.
     */
    @NotNull
    private List<Long> extractCartIds(AuctionCartEntity cart) {
        List<AuctionCartEntity.AuctionCartsBean> carts = cart.getAuctionCarts();
        List<Long> ids = new ArrayList<>();
        if (carts != null && carts.size() > 0) {
            for (AuctionCartEntity.AuctionCartsBean cartsBean : carts) {
                ids.add(cartsBean.getId());
            }
        }
        return ids;
    }

    /**
     * Updates only when both a cached UserInfo and a user in the response exist. The cached object
     * is changed and written back through setUserInfo, so the cache holds the new status.
     */
    private void updateAuditStatus(@io.reactivex.annotations.NonNull UserInfoEntity userEntity) {
        //竞拍 前获取最新审核状态
        UserInfo userInfo = userInfoCache.getUserInfo();
        if (userInfo != null) {
            UserInfoEntity.UserBean user = userEntity.getUser();
            if (user != null) {
                userInfo.setAuditStatus(user.getStatus());
                userInfoCache.setUserInfo(userInfo);
            }
        }
    }

    /**
     * Linear scan that returns the first bid whose id matches, or null if none does; bids must not
     * be null. Joining a page of n items against m bids takes n times m comparisons.
     */
    private AuctionBidEntity findBidById(List<AuctionBidEntity> bids, long cartId) {
        for (AuctionBidEntity bid : bids) {
            if (bid.getId() == cartId) {
                return bid;
            }
        }
        return null;
    }

    /**
     * userId is a boxed Long that stays null until set, and it is passed as is to
     * getAuctionCartByPage.
     */
    public static final class GetCartParams {
        private int page, pageSize;
        private short status;
        private Long userId;

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Long getUserId() {
            return userId;
        }

        public short getStatus() {
            return status;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setStatus(short status) {
            this.status = status;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

}
