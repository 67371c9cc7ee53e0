/*
 * Retrofit description of two GET popup endpoints, both keyed by device id and user id; Retrofit
 * leaves out a query parameter whose value is null.
 */
package com.renvorix.auction.ui.main.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnnouncementApi {

    @GET("/api/app/appPopup")
    Single<BaseResponse<AnnouncementEntity>> getAnnouncement(@Query("deviceId") String deviceId,
                                                        @Query("userId") String userId);

    /**
     * With a Void body, only the BaseResponse envelope carries the outcome.
     */
    @GET("/api/app/isPopup")
    Single<BaseResponse<Void>> checkPopup(@Query("deviceId") String deviceId,
                                                        @Query("userId") String userId);
}
