package com.renvorix.auction.ui.account;

import androidx.annotation.NonNull;

import com.renvorix.framekit.base.MvpContract;

/**
 * 登录协议
 */
public interface LoginContract {

    interface View2 extends MvpContract.View {

        void showLoading();

        void hideLoading();

        /**
         * message may be null or empty.
         */
        void showToast(String message);

        /**
         * A new account: the role is still to be chosen.
         */
        void onLoginSuccess();

        /**
         * An account that already has its role.
         */
        void onAccountVerified();

        void disableCodeButton();

        void startCountdown();

        void resetCountdown();
    }

    interface Presenter extends MvpContract.Presenter<View2> {

        void login(@NonNull String phone, @NonNull String code);

        /**
         * validate is the captcha's token; the server sends the SMS code only with it.
         */
        void sendCode(@NonNull String phone, @NonNull String validate);
    }
}
