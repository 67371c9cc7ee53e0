/*
 * Loads seckill settlement data in one chain. createFlowable first fetches the user info and
 * copies the user's status into the cached account info as its audit status. It then requests cart
 * products with the params' source, goods id and quantity and unwraps them through
 * RxUtils.responseTransformer. The cart response's server timestamp is kept in a field that
 * getServerTimestamp exposes.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.account.AccountManager;
import com.renvorix.auction.ui.account.data.AccountRepository;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.util.RxUtils;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * @描述 ：秒杀商品结算UseCase
 */
@PageTrack
public class SeckillCartUseCase extends BaseFlowableCall<SeckillCartUseCase.SeckillCartParams, SeckillCartEntity> {

    private final SeckillRepository repository;
    private final AccountRepository userInfoRepository;
    private final AccountManager userInfoCache;
    /**
     * Stays 0 until a cart response arrives, and each later response overwrites it.
     */
    private long serverTimestamp;

    @Inject
    public SeckillCartUseCase(@NonNull TaskExecutor threadExecutor,
                              @NonNull SchedulerProvider postExecutionThread,
                              @NonNull SeckillRepository repository,
                              @NonNull AccountRepository userInfoRepository,
                              @NonNull AccountManager userInfoCache) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
        this.userInfoRepository = userInfoRepository;
        this.userInfoCache = userInfoCache;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    @Override
    protected Single<SeckillCartEntity> createFlowable(SeckillCartParams params) {
        return userInfoRepository
                .getUserInfo()
                .flatMap(userInfoEntity -> {
                    // Runs before the cart call, so the cached audit status is refreshed even when
                    // the cart request later fails.
                    updateAuditStatus(userInfoEntity);
                    return repository
                            .getCartProducts(params.getSource(), params.getGoodsId(), params.getQuantity())
                            .doOnSuccess(new Consumer<BaseResponse<SeckillCartEntity>>() {
                                @Override
                                public void accept(BaseResponse<SeckillCartEntity> seckillCartEntityBaseResponse) throws Exception {
                                    // Recorded ahead of responseTransformer, so it reflects every
                                    // successful network response that reaches this point.
                                    serverTimestamp = seckillCartEntityBaseResponse.getTimestamp();
                                }
                            })
                            .compose(RxUtils.responseTransformer());
                });
    }

    /**
     * Changes nothing when no user info is cached or the fetched entity has no user. Otherwise it
     * sets the user's status as the audit status and writes the same object back through
     * setUserInfo so the cache holds the update.
     */
    private void updateAuditStatus(@io.reactivex.annotations.NonNull UserInfoEntity entity) {
        UserInfo userInfo = userInfoCache.getUserInfo();
        if (userInfo == null) {
            return;
        }
        UserInfoEntity.UserBean user = entity.getUser();
        if (user == null) {
            return;
        }
        userInfo.setAuditStatus(user.getStatus());
        userInfoCache.setUserInfo(userInfo);
    }

    /**
     * Request values for one settlement call; fields left unset are sent as 0.
     */
    public static final class SeckillCartParams {
        private short source;
        private int goodsId;
        private int quantity;

        public void setSource(short source) {
            this.source = source;
        }

        public int getQuantity() {
            return quantity;
        }

        public short getSource() {
            return source;
        }


        public int getGoodsId() {
            return goodsId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

    }

}
