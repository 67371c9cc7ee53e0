/*
 * Singleton pass-through to AppVersionApi that marks both arguments required. It neither caches
 * nor transforms the result, so every subscription to the returned Single repeats the request.
 */
package com.renvorix.auction.ui.main.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppVersionRepository {

    private final AppVersionApi api;

    @Inject
    public AppVersionRepository(@NonNull
                                AppVersionApi api) {
        this.api = api;
    }

    public Single<BaseResponse<AppInfoEntity>> fetchVersion(@NonNull String platform,
                                                       @NonNull String version) {
        return api.fetchVersion(platform, version);
    }

}
