/*
 * Polls the flash-sale product list every five seconds and emits each Spikes page. Each tick of
 * Observable.interval starts a repository fetch built from the current Params.
 * RxUtils.responseTransformer then turns the BaseResponse<Spikes> into Spikes. The stream keeps
 * running until it is disposed or until a fetch errors.
 */
package com.renvorix.auction.product.usecase;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;
import com.renvorix.auction.product.data.ProductRepository;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpikesPollUseCase extends BaseMaybeCall<SpikesPollUseCase.Params, Spikes> {
    /**
     * Serves as both the initial delay and the period, so requests go out 5 s, 10 s and 15 s after
     * subscription, and none is sent immediately.
     */
    private final static int POLL_INTERVAL_SECONDS = 5;

    private final ProductRepository productRepository;

    @Inject
    public SpikesPollUseCase(@NonNull TaskExecutor threadExecutor,
                             @NonNull SchedulerProvider postExecutionThread,
                             @NonNull ProductRepository productRepository) {
        super(threadExecutor, postExecutionThread);
        this.productRepository = productRepository;
    }

    @Override
    protected Observable<Spikes> createMaybe(Params params) {
        // flatMap runs the fetches concurrently, so a response slower than the period overlaps the
        // next tick and pages can arrive out of order; any failed fetch ends the polling.
        return Observable.interval(POLL_INTERVAL_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(aLong -> productRepository.fetchSpikes(params.getType(),
                        params.getFixedPriceType(), params.getSource(),
                        params.getPageIndex(), params.getPageSize())
                        .compose(RxUtils.responseTransformer())
                        .toObservable());
    }

    public static final class Params {
        private int type;
        private int fixedPriceType;
        private int pageIndex;
        private int pageSize;
        private String source;

        public int getFixedPriceType() {
            return fixedPriceType;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setFixedPriceType(int fixedPriceType) {
            this.fixedPriceType = fixedPriceType;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
