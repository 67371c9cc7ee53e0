/*
 * Fetches the seckill status of one goods item. createFlowable asks the repository for the status
 * of the params' goods id and passes the reply through RxUtils.responseTransformer, so the caller
 * receives a Single of SeckillStatusEntity.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.SeckillStatusEntity;
import com.renvorix.auction.util.RxUtils;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * @描述 ：秒杀商品状态UseCase
 */
@PageTrack
public class SeckillStatusUseCase extends BaseFlowableCall<SeckillStatusUseCase.SeckillStatusParams, SeckillStatusEntity> {

    private final SeckillRepository repository;

    @Inject
    public SeckillStatusUseCase(@NonNull TaskExecutor threadExecutor,
                                @NonNull SchedulerProvider postExecutionThread,
                                @NonNull SeckillRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }



    @Override
    protected Single<SeckillStatusEntity> createFlowable(SeckillStatusParams params) {
        // Keeps no state between executions, so each call issues a fresh request.
        return repository
                .getSeckillStatus(params.getGoodsId())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Carries only the goods id, which is sent as 0 if never set.
     */
    public static final class SeckillStatusParams {
        private int goodsId;


        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }

}
