/*
 * Turns AccountApi calls into streams of plain results. Each call goes through
 * RxUtils.responseTransformer except getUserInfo, which maps with ResponseUnwrapper and falls back
 * to an empty entity on error. The class also fixes the userType codes for the two profile updates
 * and assembles the multipart upload body. Each method only builds a Single or Completable, so no
 * request starts until a caller subscribes.
 */
package com.renvorix.auction.ui.account.data;

import androidx.annotation.NonNull;

import com.renvorix.auction.network.rx.ResponseUnwrapper;
import com.renvorix.auction.util.RxUtils;

import io.reactivex.Single;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger keeps one instance per scoped component, so the api field is shared by every caller in
 * that scope.
 */
@Singleton
public final class AccountRepository {
    private AccountApi api;
    private static final String MULTIPART_FORM_DATA="multipart/form-data";
    private static final String fileDataPart="fileData";
    /**
     * Sent as userType by updatePersonalCardInfo. The next constant, 2, goes with
     * updateCompanyInfo.
     */
    private static final short personalUserType=1;
    private static final short companyUserType=2;
    @Inject
    public AccountRepository(@NonNull AccountApi accountApi){
        this.api=accountApi;
    }
    public Single<Void> sendSmsCode(@NonNull String phone,@NonNull String validate,short channelId){
        return api
                .sendSmsCode(phone,validate,channelId)
                .compose(RxUtils.responseTransformer());
    }
    /**
     * The login payload is dropped. Once login succeeds, flatMap starts getUserInfo, so the caller
     * receives the profile, and a failure in either request ends the Single with an error.
     */
    public Single<UserInfoEntity> loginByPhone(@NonNull String phone,@NonNull String smsCode,boolean autoLogin){
        return api
                .loginByPhone(phone,smsCode,autoLogin)
                .compose(RxUtils.responseTransformer())
                .flatMap(loginInfo -> api
                        .getUserInfo()
                        .compose(RxUtils.responseTransformer()));
    }
    /**
     * Unlike the other calls, errors never reach the subscriber. Any failure yields a new
     * UserInfoEntity whose user and userAddr are null and areToHome is false.
     */
    public Single<UserInfoEntity> getUserInfo(){
        return api.getUserInfo()
                .map(new ResponseUnwrapper<>())
                .onErrorReturn(loginInfoEntityResponse -> new UserInfoEntity());
    }
    public Single<String> uploadFile(@NonNull File file){
        // OkHttp reads the file only when the body is written, so the file must still exist at
        // upload time.
        final RequestBody requestBody = RequestBody.create(MediaType.parse(MULTIPART_FORM_DATA),file);
        // The part is named fileData and uses the file's own name as its filename, for example
        // id.jpg. The body sends a plain type=1 field before it.
        final okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData(fileDataPart,file.getName(),requestBody);
        final okhttp3.MultipartBody body = new okhttp3.MultipartBody.Builder()
                .addFormDataPart("type","1")
                .addPart(part)
                .build();
        return api
                .uploadFile(body)
                .compose(RxUtils.responseTransformer());
    }
    public Single<Void> updateCompanyInfo(@NonNull String companyName, @NonNull String licenseNum, @NonNull String fileUrl){
        return api.updateCompanyInfo(companyUserType,companyName,licenseNum,fileUrl)
                .compose(RxUtils.responseTransformer());
    }
    public Single<Void> updatePersonalCardInfo(@NonNull String userName,@NonNull String cardNum,@NonNull String frontUrl,@NonNull String backUrl){
        return api.updatePersonalCardInfo(personalUserType,userName,cardNum,frontUrl,backUrl)
                .compose(RxUtils.responseTransformer());
    }
    public io.reactivex.Completable fetchByUrl(@NonNull String url){
        return api.fetchByUrl(url);
    }
}
