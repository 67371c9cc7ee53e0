/*
 * Gives the search screens one entry point for remote search and local history. The three search
 * methods return the SearchApi Single unchanged, so callers subscribe and choose threads
 * themselves. The history methods forward to the shared SearchHistory store.
 */
package com.renvorix.auction.ui.search.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchRepository {

    private final SearchHistory historyStore;

    private final SearchApi searchApi;

    @Inject
    public SearchRepository(@NonNull SearchHistory historyStore,
                            @NonNull SearchApi searchApi) {
        this.historyStore = historyStore;
        this.searchApi = searchApi;
    }

    /**
     * The source argument fills the team query parameter of the suggestion endpoint.
     */
    public Single<BaseResponse<List<SuggestionEntity>>> searchSuggestions(String keyword,
                                                                     int size,
                                                                     String source) {
        return searchApi.searchSuggestions(keyword, size, source);
    }

    /**
     * Seckill and auction searches take the same keyword, type, source and paging arguments and
     * pass them through in the same order.
     */
    public Single<BaseResponse<Spikes>> searchSpikes(String keyword,
                                                int type,
                                                String source,
                                                int pageIndex,
                                                int pageSize) {
        return searchApi.searchSpikes(keyword, type, source, pageIndex, pageSize);
    }

    public Single<BaseResponse<BidGoods>> searchAuctions(String keyword,
                                                    int type,
                                                    String source,
                                                    int pageIndex,
                                                    int pageSize) {
        return searchApi.searchAuctions(keyword, type, source, pageIndex, pageSize);
    }

    /**
     * Returns the store's own cached list rather than a copy, so changes made through it show up
     * in later reads.
     */
    public List<String> getHistories() {
        return historyStore.getHistories();
    }

    public void addHistory(String keyword) {
        historyStore.addHistory(keyword);
    }

    public void clearHistories() {
        historyStore.clearHistories();
    }
}
