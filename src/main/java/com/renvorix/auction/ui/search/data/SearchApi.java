/*
 * Declares the Retrofit GET endpoints the search screens call, each returning an RxJava Single
 * that emits one BaseResponse envelope: keyword suggestions, plus paged seckill and auction
 * results that take the same five query parameters.
 */
package com.renvorix.auction.ui.search.data;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {

    /**
     * Each argument is sent as the query parameter named in its annotation, so the size limit and
     * the team value go out as size and team.
     */
    @GET("/search//epj/sug")
    Single<BaseResponse<List<SuggestionEntity>>> searchSuggestions(@Query("q") String query,
                                                              @Query("size") int size,
                                                              @Query("team") String team);

    @GET("/api/seckill/searchSecKillByPage")
    Single<BaseResponse<Spikes>> searchSpikes(@Query("word") String keyword,
                                         @Query("type") int type,
                                         @Query("source") String source,
                                         @Query("pageIndex") int pageIndex,
                                         @Query("pageSize") int pageSize);

    @GET("/api/index/searchAuctionByPage")
    Single<BaseResponse<BidGoods>> searchAuctions(@Query("word") String keyword,
                                             @Query("type") int type,
                                             @Query("source") String source,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);
}
