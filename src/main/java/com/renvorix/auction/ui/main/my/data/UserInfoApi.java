/*
 * Retrofit interface for the user-info update. It is a single form-encoded POST whose six
 * parameters become the named form fields, with userId and userType sent as text. The returned
 * Single emits the server's BaseResponse once.
 */
package com.renvorix.auction.ui.main.my.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserInfoApi {

    @FormUrlEncoded
    @POST("/api/user/updateUserInfo")
    Single<BaseResponse<Void>> updateUserInfo(@Field("name") String name,
                                         @Field("nickName") String nickname,
                                         @Field("userId") long userId,
                                         @Field("userType") int userType,
                                         @Field("cardNo") String cardNo,
                                         @Field("companyName") String companyName);
}
