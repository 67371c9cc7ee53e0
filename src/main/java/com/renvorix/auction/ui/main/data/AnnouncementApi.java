package com.renvorix.auction.ui.main.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AnnouncementApi {

    @GET("/api/app/appPopup")
    L<BaseResponse<AnnouncementEntity>> getAnnouncement(@Query("deviceId") String deviceId,
                                                        @Query("userId") String userId);

    /**
     * The body type is Void, so only the response envelope reports the outcome.
     */
    @GET("/api/app/isPopup")
    L<BaseResponse<Void>> checkPopup(@Query("deviceId") String deviceId,
                                                        @Query("userId") String userId);
}
