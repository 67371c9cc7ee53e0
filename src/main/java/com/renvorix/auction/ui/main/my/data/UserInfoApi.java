package com.renvorix.auction.ui.main.my.data;

import com.renvorix.auction.network.BaseResponse;

import d.a.L;

import l.c.c_2;
import l.c.e_2;
import l.c.o;

public interface UserInfoApi {

    /**
     * Each argument is sent under its quoted key. UserInfoRepository passes arguments by position,
     * so reordering them breaks that call.
     */
    @e_2
    @o("/api/user/updateUserInfo")
    L<BaseResponse<Void>> updateUserInfo(@c_2("name") String name,
                                         @c_2("nickName") String nickname,
                                         @c_2("userId") long userId,
                                         @c_2("userType") int userType,
                                         @c_2("cardNo") String cardNo,
                                         @c_2("companyName") String companyName);
}
