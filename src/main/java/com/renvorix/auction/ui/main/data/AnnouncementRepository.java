/*
 * Singleton wrapper that forwards announcement requests to AnnouncementApi unchanged and adds only
 * nullability contracts: deviceId is required while userId may be null.
 */
package com.renvorix.auction.ui.main.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnnouncementRepository {

    private final AnnouncementApi api;

    @Inject
    public AnnouncementRepository(@NonNull
                                  AnnouncementApi api) {
        this.api = api;
    }

    /**
     * Returns the Retrofit Single without subscribing to it, so no request is sent until the
     * caller subscribes, and each new subscription sends the request again.
     */
    public Single<BaseResponse<AnnouncementEntity>> getAnnouncement(@NonNull String deviceId,
                                                               @Nullable String userId) {
        return api.getAnnouncement(deviceId, userId);
    }

    public Single<BaseResponse<Void>> checkPopup(@NonNull String deviceId,
                                            @Nullable String userId) {
        return api.checkPopup(deviceId, userId);
    }

}
