/*
 * Repeats an auction search on a fixed timer until cancelled and emits each decoded response.
 * createMaybe turns the request into an interval stream, and each tick makes one searchAuctions
 * call with the request's fields. concatMap subscribes to each call only after the previous one
 * completes, so calls never overlap and responses arrive in tick order. The BaseMaybeCall parent
 * subscribes using the injected schedulers.
 */
package com.renvorix.auction.ui.search.result.loader;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BidGoodsPollingLoader extends app.network.base.BaseMaybeCall<BidGoodsPollingLoader.BidGoodsPollingRequest, BidGoods> {
    /**
     * The value is used as both the initial delay and the period, so the first fetch comes 5
     * seconds after subscription, not immediately, and then every 5 seconds.
     */
    private static final int POLL_INTERVAL_SECONDS = 5;
    private final SearchRepository searchRepository;

    @Inject
    public BidGoodsPollingLoader(@NonNull app.executor.TaskExecutor subscribeScheduler,
                                 @NonNull app.executor.SchedulerProvider observeScheduler,
                                 @NonNull SearchRepository searchRepository) {
        super(subscribeScheduler, observeScheduler);
        this.searchRepository = searchRepository;
    }

    /**
     * The lambda captures the request and reads its fields on every tick, so changing the request
     * after execute changes later polls. If a call takes longer than 5 seconds, ticks wait in
     * concatMap and run back to back. An error from any call ends the whole polling stream.
     */
    @Override
    protected Observable<BidGoods> createMaybe(BidGoodsPollingRequest request) {
        // Re-fetches the search results every POLL_INTERVAL_SECONDS seconds
        return Observable.interval(POLL_INTERVAL_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .concatMap(aLong -> searchRepository.searchAuctions(
                        request.keyword,
                        request.getOffset(),
                        request.getSource(),
                        request.getPage(),
                        request.getPageSize()
                ).compose(RxUtils.responseTransformer()).toObservable());
    }

    /**
     * Mutable parameter holder read on every polling tick; any field left unset stays null or 0.
     */
    public static final class BidGoodsPollingRequest {
        private String keyword;
        private String source;
        private int offset;
        private int page;
        private int pageSize;

        public void setSource(String source) {
            this.source = source;
        }

        public String getKeyword() {
            return keyword;
        }

        public String getSource() {
            return source;
        }

        public int getOffset() {
            return offset;
        }


        public int getPage() {
            return page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
