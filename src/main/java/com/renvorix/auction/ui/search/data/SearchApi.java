package com.renvorix.auction.ui.search.data;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import d.a.L;

import java.util.List;

import l.c.f_2;
import l.c.t;

/**
 * Suggestions send the keyword as "q" and the source as "team"; the two paged searches send them
 * as "word" and "source".
 */
public interface SearchApi {

    @f_2("/search//epj/sug")
    L<BaseResponse<List<SuggestionEntity>>> searchSuggestions(@t("q") String query,
                                                              @t("size") int size,
                                                              @t("team") String team);

    /**
     * pageIndex and pageSize pass through unchanged, so callers decide where page numbering
     * starts.
     */
    @f_2("/api/seckill/searchSecKillByPage")
    L<BaseResponse<Spikes>> searchSpikes(@t("word") String keyword,
                                         @t("type") int type,
                                         @t("source") String source,
                                         @t("pageIndex") int pageIndex,
                                         @t("pageSize") int pageSize);

    /**
     * Takes the same parameters as searchSpikes; only the path and the response type differ.
     */
    @f_2("/api/index/searchAuctionByPage")
    L<BaseResponse<BidGoods>> searchAuctions(@t("word") String keyword,
                                             @t("type") int type,
                                             @t("source") String source,
                                             @t("pageIndex") int pageIndex,
                                             @t("pageSize") int pageSize);
}
