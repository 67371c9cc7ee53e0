/*
 * Declares the Retrofit HTTP endpoints behind the auction screen. Each method returns an RxJava
 * Single that emits one BaseResponse wrapper around the payload type named in its generic
 * argument, or an error.
 */
package com.renvorix.auction.ui.main.auction.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuctionApi {

    /**
     * 查询竞价提醒状态
     */
    @GET("/api/index/getAlertResult")
    Single<BaseResponse<AlertResultEntity>> getAlertResult(@Query("type") int type);

    /**
     * 删除购物车
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/api/auctionCart/removeAuctionCart")
    Single<BaseResponse<Void>> removeAuctionCart(@retrofit2.http.Field("carId") long carId);

    /**
     * 竞拍出价
     */
    @retrofit2.http.FormUrlEncoded
    @POST("/api/auctionCart/addAuctionBid")
    Single<BaseResponse<Void>> addAuctionBid(@retrofit2.http.Field("carId") long carId, @retrofit2.http.Field("bidPrice") int bidPrice);

    /**
     * 竞卖列表
     */
    @GET("/api/auctionCart/getAuctionCartByPage")
    Single<BaseResponse<AuctionCartEntity>> getAuctionCartByPage(@Query("productId") Long productId,
                                                            @Query("status") short status,
                                                            @Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pageSize);


    /**
     * 获取商品竞拍信息
     */
    @GET("/api/auctionCart/getAuctionBidByCarIds")
    Single<BaseResponse<List<AuctionBidEntity>>> getAuctionBidsByCarIds(@Query("carIds") List<Long> ids);

    /**
     * 保存竞价提醒结果
     */
    @GET("/api/index/saveAlertResult")
    Single<BaseResponse<Void>> saveAlertResult(@Query("type") int type);
}
