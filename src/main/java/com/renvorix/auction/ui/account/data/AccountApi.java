package com.renvorix.auction.ui.account.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import i.W;

import l.c.a_2;
import l.c.c_2;
import l.c.e_2;
import l.c.f_2;
import l.c.o;
import l.c.x;

/**
 * Both update methods post to /api/user/updateUserInfo, and the two requests differ only in
 * userType and in the keys sent.
 */
public interface AccountApi {
    @o("/api/customer/sendASms")
    @e_2
    L<BaseResponse<Void>> sendSmsCode(
            @c_2("phone") String phone,
            @c_2("NECaptchaValidate") String validate,
            @c_2("channelId") short channelId
    );

    @o("/api/user/loginByPhone")
    @e_2
    L<BaseResponse<LoginInfoEntity>> loginByPhone(
            @c_2("phone") String phone,
            @c_2("smsCode") String smsCode,
            @c_2("autoLogin") boolean autoLogin
    );

    @o("/api/fileOpt/fileUpload")
    L<BaseResponse<String>> uploadFile(@a_2 W body);

    @o("/api/user/updateUserInfo")
    @e_2
    L<BaseResponse<Void>> updateCompanyInfo(
            @c_2("userType") short userType,
            @c_2("companyName") String companyName,
            @c_2("unifySocialCreditCode") String creditCode,
            @c_2("busyLicense") String licenseUrl
    );

    @o("/api/user/updateUserInfo")
    @e_2
    L<BaseResponse<Void>> updatePersonalCardInfo(
            @c_2("userType") short userType,
            @c_2("name") String userName,
            @c_2("cardNo") String cardNum,
            @c_2("cardFrontUrl") String frontUrl,
            @c_2("cardBackUrl") String backUrl
    );

    @f_2("/api/user/getUserInfo")
    L<BaseResponse<UserInfoEntity>> getUserInfo();

    /**
     * It takes a full URL instead of a fixed path and returns a bare d.a.c_2, with no BaseResponse
     * wrapper.
     */
    @f_2
    d.a.c_2 fetchByUrl(@x String url);
}
