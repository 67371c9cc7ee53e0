/*
 * Polls the auction product list on a fixed timer and emits each BidGoods page to whoever
 * subscribes through the base call class. Every tick of Observable.interval starts a repository
 * fetch built from the current Params. RxUtils.responseTransformer then turns the
 * BaseResponse<BidGoods> into BidGoods. The stream never completes on its own; it runs until it is
 * disposed or until a fetch fails.
 */
package com.renvorix.auction.product.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BidGoodsPollUseCase extends BaseMaybeCall<BidGoodsPollUseCase.Params, BidGoods> {
    /**
     * Used as both the initial delay and the period, so with 5 the requests go out at 5 s, 10 s
     * and 15 s after subscription, and none is sent at subscription time.
     */
    private final static int POLL_INTERVAL_SECONDS = 5;

    private final ProductRepository productRepository;

    @Inject
    public BidGoodsPollUseCase(@NonNull TaskExecutor threadExecutor,
                               @NonNull SchedulerProvider postExecutionThread,
                               @NonNull ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<BidGoods> createMaybe(Params params) {
        // flatMap subscribes to each fetch as soon as its tick fires, so a request slower than 5
        // seconds overlaps the next one and pages can arrive out of order; an error in any fetch
        // ends the whole polling stream.
        return Observable.interval(POLL_INTERVAL_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(aLong -> productRepository.fetchBidGoods(params.getType(),
                        params.getLabelId(), params.getNotLabel(), params.getSource(),
                        params.getPageIndex(), params.getPageSize())
                        .compose(RxUtils.responseTransformer())
                        .toObservable());
    }

    public static final class Params {
        private String labelId;
        private int notLabel;
        private int type;
        private String source;
        private int pageIndex;
        private int pageSize;

        public String getLabelId() {
            return labelId;
        }

        public int getNotLabel() {
            return notLabel;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSource() {
            return source;
        }

        public int getType() {
            return type;
        }

        public void setLabelId(String labelId) {
            this.labelId = labelId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setNotLabel(int notLabel) {
            this.notLabel = notLabel;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
    }
}
