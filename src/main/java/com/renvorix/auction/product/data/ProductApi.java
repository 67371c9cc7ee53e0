package com.renvorix.auction.product.data;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 商品相关拍卖
 */
public interface ProductApi {
    // 秒杀商品
    @GET("/api/seckill/getProductListByPage")
    Single<BaseResponse<Spikes>> fetchSpikes(@Query("type") int type,
                                             @Query("fixedPriceType") Integer fixedPriceType,
                                             @Query("source") String source,
                                             @Query("pageIndex") int pageIndex,
                                             @Query("pageSize") int pageSize);

    // 竞拍商品
    @GET("/api/index/getProductListByPage")
    Single<BaseResponse<BidGoods>> fetchBidGoods(@Query("type") int type,
                                                 @Query("labelId") String labelId,
                                                 @Query("notLabel") int notLabel,
                                                 @Query("source") String source,
                                                 @Query("pageIndex") int pageIndex,
                                                 @Query("pageSize") int pageSize);
}
