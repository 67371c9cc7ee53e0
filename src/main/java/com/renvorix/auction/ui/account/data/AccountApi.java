/*
 * Retrofit endpoints for the account screens: SMS code request, phone login, file upload, two
 * profile updates and a user-info fetch, each returning an RxJava Single of BaseResponse, plus a
 * Completable for an arbitrary URL. AccountRepository wraps every one of them.
 */
package com.renvorix.auction.ui.account.data;

import com.renvorix.auction.network.BaseResponse;

import io.reactivex.Single;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AccountApi {
    /**
     * Form-encoded POST. Retrofit sends the short channelId as its decimal text, so 3 becomes
     * channelId=3.
     */
    @POST("/api/customer/sendASms")
    @FormUrlEncoded
    Single<BaseResponse<Void>> sendSmsCode(
            @Field("phone") String phone,
            @Field("NECaptchaValidate") String validate,
            @Field("channelId") short channelId
    );

    @POST("/api/user/loginByPhone")
    @FormUrlEncoded
    Single<BaseResponse<LoginInfoEntity>> loginByPhone(
            @Field("phone") String phone,
            @Field("smsCode") String smsCode,
            @Field("autoLogin") boolean autoLogin
    );

    @POST("/api/fileOpt/fileUpload")
    Single<BaseResponse<String>> uploadFile(@Body RequestBody body);

    @POST("/api/user/updateUserInfo")
    @FormUrlEncoded
    Single<BaseResponse<Void>> updateCompanyInfo(
            @Field("userType") short userType,
            @Field("companyName") String companyName,
            @Field("unifySocialCreditCode") String creditCode,
            @Field("busyLicense") String licenseUrl
    );

    /**
     * Posts to the same path as updateCompanyInfo with a different field set. The userType value
     * separates the two cases: AccountRepository sends 1 here and 2 there.
     */
    @POST("/api/user/updateUserInfo")
    @FormUrlEncoded
    Single<BaseResponse<Void>> updatePersonalCardInfo(
            @Field("userType") short userType,
            @Field("name") String userName,
            @Field("cardNo") String cardNum,
            @Field("cardFrontUrl") String frontUrl,
            @Field("cardBackUrl") String backUrl
    );

    @GET("/api/user/getUserInfo")
    Single<BaseResponse<UserInfoEntity>> getUserInfo();

    @GET
    io.reactivex.Completable fetchByUrl(@Url String url);
}
