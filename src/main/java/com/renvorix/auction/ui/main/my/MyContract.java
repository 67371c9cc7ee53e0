/*
 * Pairs the account screen's view, which shows loading, messages, logout and nickname-update
 * outcomes, with a presenter whose one added operation sends a nickname change for a given user.
 */
package com.renvorix.auction.ui.main.my;

import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.framekit.base.MvpContract;

public interface MyContract {

    interface View2 extends MvpContract.View{
        void showLoading();
        void hideLoading();
        void showMessage(String message);
        void onLoggedOut();
        void onNicknameUpdated();
    }

    interface Presenter extends MvpContract.Presenter<View2>{
        void updateNickname(UserInfo currUser,String nickname);
    }
}
