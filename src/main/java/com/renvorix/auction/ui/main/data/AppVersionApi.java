/*
 * Retrofit GET for the version check; platform and version go out as query parameters, and
 * AppInfoEntity comes back inside a BaseResponse.
 */
package com.renvorix.auction.ui.main.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppVersionApi {

    @GET("/api/app/version")
    Single<BaseResponse<AppInfoEntity>> fetchVersion(@Query("platform") String platform,
                                                @Query("version") String version);
}
