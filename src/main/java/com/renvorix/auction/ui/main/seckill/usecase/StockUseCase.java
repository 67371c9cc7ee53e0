/*
 * Checks stock before a purchase. createFlowable asks the repository to validate the params' goods
 * id against the requested quantity and unwraps the reply into a StockEntity through
 * RxUtils.responseTransformer.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.ui.main.seckill.data.StockEntity;
import com.renvorix.auction.util.RxUtils;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Holds no fields besides the repository, so each result depends only on the params passed in and
 * the repository's reply.
 */
@PageTrack
public class StockUseCase extends BaseFlowableCall<StockUseCase.StockParams, StockEntity> {

    private final SeckillRepository repository;

    @Inject
    public StockUseCase(@NonNull TaskExecutor threadExecutor,
                                @NonNull SchedulerProvider postExecutionThread,
                                @NonNull SeckillRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Single<StockEntity> createFlowable(StockParams params) {
        return repository
                .validateStock(params.getGoodsId(), params.getQuantity())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Goods id and quantity for one stock check; both are 0 until set.
     */
    public static final class StockParams {
        private int goodsId;
        private int quantity;

        public int getGoodsId() {
            return goodsId;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }

}
