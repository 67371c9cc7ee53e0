/*
 * Places a seckill order. createFlowable sends the params' goods id and quantity to the
 * repository's generateOrder and passes the reply through RxUtils.responseTransformer. The result
 * type is Void, so a subscriber learns only whether the order call succeeded or failed and
 * receives no order data.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.util.RxUtils;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseFlowableCall;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * @描述 ：秒杀商品下单UseCase
 */
@PageTrack
public class SeckillSubmitUseCase extends BaseFlowableCall<SeckillSubmitUseCase.SeckillSubmitParams, Void> {

    private final SeckillRepository repository;

    @Inject
    public SeckillSubmitUseCase(@NonNull TaskExecutor threadExecutor,
                                @NonNull SchedulerProvider postExecutionThread,
                                @NonNull SeckillRepository repository
    ) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }



    @Override
    protected Single<Void> createFlowable(SeckillSubmitParams params) {
        // Nothing is cached here, so executing the use case twice issues two order requests.
        return repository
                .generateOrder(params.getGoodsId(), params.getQuantity())
                .compose(RxUtils.responseTransformer());
    }

    /**
     * Both values default to 0 when not set, and they are read only when createFlowable builds the
     * call.
     */
    public static final class SeckillSubmitParams {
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
