/*
 * Login presenter. login puts the phone and code into UserInfoParams and runs the login use case
 * with a LoginCallback. sendCode puts the phone and captcha token into RegisterParams and runs the
 * register use case with a SendCodeCallback. The callbacks read view and accountManager straight
 * from this presenter, so attachView must come before any request.
 */
package com.renvorix.auction.ui.account;

import androidx.annotation.NonNull;

import app.config.base.inject.scope.PageTrack;

import com.renvorix.auction.ui.account.request.RegisterUseCase;
import com.renvorix.auction.ui.account.request.RegisterUseCase.RegisterParams;
import com.renvorix.auction.ui.account.request.UserInfoUseCase;
import com.renvorix.auction.ui.account.request.UserInfoUseCase.UserInfoParams;

import javax.inject.Inject;

/**
 * 登录表示层: login through UserInfoUseCase (login, then the user's profile), the SMS code through
 * RegisterUseCase. The session lands in AccountManager.
 */
@PageTrack
public class LoginPresenterImpl implements LoginContract.Presenter {
    private final UserInfoUseCase loginUseCase;
    private final RegisterUseCase sendCodeUseCase;
    /**
     * Package-visible so LoginCallback can store the token and user in it.
     */
    final AccountManager accountManager;
    /**
     * Read directly by the callbacks; set by attachView and null after detach.
     */
    LoginContract.View2 view;

    @Inject
    public LoginPresenterImpl(@NonNull UserInfoUseCase loginUseCase, @NonNull RegisterUseCase sendCodeUseCase,
                              @NonNull AccountManager accountManager) {
        this.loginUseCase = loginUseCase;
        this.sendCodeUseCase = sendCodeUseCase;
        this.accountManager = accountManager;
    }

    @Override
    public void login(@NonNull String phone, @NonNull String code) {
        UserInfoParams params = new UserInfoParams();
        params.setAccount(phone);
        // The SMS code is passed in the password field, since login here is by phone and code.
        params.setPassword(code);
        // Remember-me is requested on every login.
        params.setRememberMe(true);
        loginUseCase.execute(params, new LoginCallback(this, phone));
    }

    @Override
    public void sendCode(@NonNull String phone, @NonNull String validate) {
        RegisterParams params = new RegisterParams();
        params.setPhone(phone);
        // The captcha token is carried in the code field of RegisterParams.
        params.setCode(validate);
        sendCodeUseCase.execute(params, new SendCodeCallback(this));
    }

    @Override
    public void attachView(LoginContract.View2 view) {
        this.view = view;
    }

    /**
     * Requests are cancelled before the view is cleared, so no callback finds view null.
     */
    @Override
    public void detach() {
        loginUseCase.cancel();
        sendCodeUseCase.cancel();
        this.view = null;
    }
}
