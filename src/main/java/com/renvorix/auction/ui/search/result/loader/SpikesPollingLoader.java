/*
 * Repeats a spikes search on a fixed timer until cancelled and emits each decoded response.
 * createMaybe maps every interval tick to one searchSpikes call with the request's fields. It uses
 * flatMap, which subscribes to each tick's call at once. So a call slower than the interval can
 * overlap the next one, and responses then arrive in completion order, not tick order. The
 * BaseMaybeCall parent subscribes using the injected schedulers.
 */
package com.renvorix.auction.ui.search.result.loader;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.search.data.SearchRepository;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SpikesPollingLoader extends app.network.base.BaseMaybeCall<SpikesPollingLoader.SpikesPollingRequest, Spikes> {
    /**
     * The value serves as both the initial delay and the period, so the first fetch comes 5
     * seconds after subscription and then every 5 seconds.
     */
    private static final int POLL_INTERVAL_SECONDS = 5;
    private final SearchRepository searchRepository;

    @Inject
    public SpikesPollingLoader(@NonNull app.executor.TaskExecutor subscribeScheduler,
                                 @NonNull app.executor.SchedulerProvider observeScheduler,
                                 @NonNull SearchRepository searchRepository) {
        super(subscribeScheduler, observeScheduler);
        this.searchRepository = searchRepository;
    }

    /**
     * The lambda captures the request and reads it on every tick, so later changes to its fields
     * affect later polls. An error from any tick's call ends the whole polling stream.
     */
    @Override
    protected Observable<Spikes> createMaybe(SpikesPollingRequest request) {
        // Re-fetches the search results every POLL_INTERVAL_SECONDS seconds
        return Observable.interval(POLL_INTERVAL_SECONDS, POLL_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(aLong -> searchRepository.searchSpikes(
                        request.getKeyword(),
                        request.getOffset(),
                        request.getSource(),
                        request.getPage(),
                        request.getPageSize()
                ).compose(RxUtils.responseTransformer()).toObservable());
    }

    /**
     * Mutable parameter holder read on each tick; any field left unset stays null or 0.
     */
    public static final class SpikesPollingRequest {
        private String keyword;
        private String source;
        private int offset;
        private int page;
        private int pageSize;

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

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
