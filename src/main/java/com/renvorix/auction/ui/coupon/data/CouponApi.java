/*
 * Declares the Retrofit GET request for the coupon list. status, page and size are sent as query
 * parameters, and the reply arrives as a Single holding the BaseResponse-wrapped list.
 */
package com.renvorix.auction.ui.coupon.data;

import com.renvorix.auction.network.BaseResponse;
import com.renvorix.auction.ui.coupon.usecase.CouponEnty;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CouponApi {

    /**
     * 优惠券列表
     *
     * @param status 优惠券状态
     */
    @GET("/api/coupon/getCouponList")
    Single<BaseResponse<List<CouponEnty>>> getCouponList(@Query("status") int status,@Query("page")int page,@Query("size")int size);

}
