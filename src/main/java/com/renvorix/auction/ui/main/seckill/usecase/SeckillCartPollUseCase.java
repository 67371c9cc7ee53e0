/*
 * Polls the seckill cart endpoint on a fixed timer. On each tick the stream asks the repository
 * for cart products using the params' source, goods id and quantity, records the response's server
 * timestamp, and unwraps the body through RxUtils.responseTransformer. getServerTimestamp exposes
 * the most recently recorded timestamp.
 */
package com.renvorix.auction.ui.main.seckill.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.seckill.data.SeckillCartEntity;
import com.renvorix.auction.ui.main.seckill.data.SeckillRepository;
import com.renvorix.auction.util.RxUtils;

import app.config.base.inject.scope.PageTrack;
import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @描述 ：秒杀商品结算轮询UseCase
 */
@PageTrack
public class SeckillCartPollUseCase extends BaseMaybeCall<SeckillCartPollUseCase.SeckillCartPollParams, SeckillCartEntity> {

    private final SeckillRepository repository;
    /**
     * Stays 0 until the first successful poll response, and each later response overwrites it.
     */
    private long serverTimestamp;
    /**
     * Serves as both the initial delay and the period, so the first request goes out 5 seconds
     * after subscription rather than at once, then again at 10, 15 and so on.
     */
    private static final int POLL_INTERVAL_SECONDS = 5;

    @Inject
    public SeckillCartPollUseCase(@NonNull TaskExecutor threadExecutor,
                                  @NonNull SchedulerProvider postExecutionThread,
                                  @NonNull SeckillRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public long getServerTimestamp() {
        return serverTimestamp;
    }

    @Override
    protected Observable<SeckillCartEntity> createMaybe(SeckillCartPollParams params) {
        // flatMap runs each tick's request independently, so a request slower than five seconds
        // overlaps the next one and responses may arrive out of order. An error from any single
        // request ends the whole polling stream.
        return Observable.interval(POLL_INTERVAL_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(l -> repository
                        .getCartProducts(params.getSource(), params.getGoodsId(), params.getQuantity())
                        .doOnSuccess(new Consumer<BaseResponse<SeckillCartEntity>>() {
                            @Override
                            public void accept(BaseResponse<SeckillCartEntity> seckillCartEntityBaseResponse) throws Exception {
                                // Stored before responseTransformer runs, so the timestamp is kept
                                // whatever that transformer then does with the response.
                                serverTimestamp = seckillCartEntityBaseResponse.getTimestamp();
                            }
                        })
                        .compose(RxUtils.responseTransformer())
                        .toObservable()
                );
    }

    /**
     * Mutable holder for the three request values; any value left unset is sent as 0.
     */
    public static final class SeckillCartPollParams {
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
