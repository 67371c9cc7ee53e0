/*
 * Singleton data source that sends the six user fields through UserInfoApi. It passes the response
 * through RxUtils.responseTransformer, which turns the Single of BaseResponse<Void> into the
 * Single<Void> the use case consumes.
 */
package com.renvorix.auction.ui.main.my.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInfoRepository {
    private final UserInfoApi api;

    @Inject
    public UserInfoRepository(@NonNull UserInfoApi api) {
        this.api = api;
    }

    public Single<Void> updateUserInfo(
            @NonNull String name,
            @NonNull String nickname,
            @NonNull long userId,
            @NonNull int userType,
            @NonNull String cardNo, @NonNull String companyName) {
        return api.updateUserInfo(name, nickname, userId, userType, cardNo, companyName)
                .compose(RxUtils.responseTransformer());
    }
}
