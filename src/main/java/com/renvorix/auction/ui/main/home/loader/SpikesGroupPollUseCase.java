/*
 * Polls two spike lists on a fixed five-second timer and emits each pair wrapped in a SpikesGroup.
 * It extends the Maybe-based call class but returns an Observable, so it keeps emitting one group
 * per successful tick until the subscription is disposed or an error ends it. getServerTime reads
 * the repository timestamp synchronously.
 */
package com.renvorix.auction.ui.main.home.loader;

import androidx.annotation.NonNull;

import app.executor.SchedulerProvider;
import app.executor.TaskExecutor;
import app.network.base.BaseMaybeCall;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.data.HomeRepository;
import com.renvorix.auction.ui.main.home.data.SpikesGroup;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SpikesGroupPollUseCase extends BaseMaybeCall<SpikesGroupPollUseCase.SpikesParams, SpikesGroup> {
    private final HomeRepository repository;

    /**
     * Serves as both the initial delay and the period, so the first group arrives after 5 s rather
     * than at once, and ticks then follow at 10 s, 15 s and so on after subscribing.
     */
    private static final int REFRESH_INTERVAL_SECONDS = 5;

    @Inject
    public SpikesGroupPollUseCase(@NonNull TaskExecutor threadExecutor,
                          @NonNull SchedulerProvider postExecutionThread,
                          @NonNull HomeRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    public long getServerTime() {
        return repository.getTimestamp();
    }

    /**
     * flatMap does not wait for the previous tick's requests. If a round trip takes longer than
     * five seconds, rounds overlap and groups can arrive out of tick order. An error from either
     * request terminates the whole poll stream.
     */
    @Override
    protected Observable<SpikesGroup> createMaybe(SpikesParams params) {

        // The primary list uses only fixed arguments, so nothing in SpikesParams affects it.
        Single<Spikes> spikesObs = repository.loadSpikesByPrice(4, 1, "app", 1, 20);
        // The secondary list takes paging, category, region, sort order and keyword from the
        // params; its other arguments are fixed literals.
        Single<Spikes> spikesObs2 = repository.loadSpikes(params.getPageIndex(), params.getPageSize(), 4, params.getCategory(), params.getRegion(), params.getSortOrder(), 0, params.getKeyword(), "app");

        // Re-runs both requests on every tick and emits the combined result
        return Observable.interval(REFRESH_INTERVAL_SECONDS, REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .flatMap(time -> Single.zip(spikesObs, spikesObs2, this::combineSpikes).toObservable());

    }

    /**
     * The fixed request fills primary and the params-driven request fills secondary; zip calls
     * this only when both Singles succeed.
     */
    @NotNull
    private SpikesGroup combineSpikes(Spikes spikes1,Spikes spikes2) {
        SpikesGroup group = new SpikesGroup();
        group.setPrimary(spikes1);
        group.setSecondary(spikes2);
        return group;
    }
    
    /**
     * The setters fill only the values used by the secondary request; unset ints are sent as 0 and
     * unset strings as null.
     */
    public final static class SpikesParams {
        private int pageIndex;
        private int pageSize;
        private String category;
        private String region;
        private String sortOrder;
        private String keyword;
        private Integer status;

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getKeyword() {
            return keyword;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getSortOrder() {
            return sortOrder;
        }

        public String getCategory() {
            return category;
        }

        public String getRegion() {
            return region;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public void setSortOrder(String sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
