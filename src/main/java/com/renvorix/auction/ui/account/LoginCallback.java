/*
 * Observer for the request started by LoginPresenterImpl.login. onStart shows loading, and
 * onSuccess stores the session in the presenter's AccountManager and then chooses the next screen.
 * onApiError hides loading and shows the error message. It reaches the view through
 * presenter.view, which detach sets to null only after cancelling the request.
 */
package com.renvorix.auction.ui.account;

import com.renvorix.auction.network.callback.ApiObserver;
import com.renvorix.auction.network.error.ApiException;
import com.renvorix.auction.ui.account.data.UserInfo;
import com.renvorix.auction.ui.account.data.UserInfoEntity;

import java.util.List;

import okhttp3.Cookie;

/**
 * 登录回调: keeps the session cookie as the token and the profile as the user, then lets the view
 * go on to the role choice (new account) or onward (account with a role).
 */
class LoginCallback extends ApiObserver<UserInfoEntity> {
    final LoginPresenterImpl presenter;
    /**
     * Kept because toUserInfo takes the phone from what the user typed, not from the response.
     */
    final String phone;

    LoginCallback(LoginPresenterImpl presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.view.showLoading();
    }

    @Override
    public void onSuccess(UserInfoEntity entity) {
        super.onSuccess(entity);
        AccountManager accountManager = presenter.accountManager;
        // The first cached cookie's value becomes the token. With no cookies, the token is not set
        // here.
        List<Cookie> cookies = accountManager.getCachedItems();
        if (!cookies.isEmpty()) {
            accountManager.setAuthToken(cookies.get(0).value());
        }
        // Saved even when the response has no user, which gives a UserInfo holding only the phone.
        accountManager.setUserInfo(toUserInfo(entity.getUser()));

        // Loading is hidden before either navigation callback, so the dialog is gone when the next
        // screen opens.
        presenter.view.hideLoading();
        // Example: isAreToHome true calls onAccountVerified; false calls onLoginSuccess, which
        // leads to the role choice.
        if (entity.isAreToHome()) {
            presenter.view.onAccountVerified();
        } else {
            presenter.view.onLoginSuccess();
        }
    }

    private UserInfo toUserInfo(UserInfoEntity.UserBean user) {
        UserInfo userInfo = new UserInfo();
        userInfo.setPhone(phone);
        if (user != null) {
            userInfo.setId(user.getId());
            userInfo.setUserId(user.getCustomerId());
            userInfo.setNickName(user.getNickName());
            userInfo.setUserType(user.getUserType());
            userInfo.setUserName(user.getName());
            userInfo.setCardNum(user.getCardNo());
            userInfo.setCardFrontUrl(user.getCardFrontUrl());
            userInfo.setCardBackUrl(user.getCardBackUrl());
            userInfo.setCompanyName(user.getCompanyName());
            userInfo.setCreditCode(user.getUnifySocialCreditCode());
            userInfo.setBusinessLicenseUrl(user.getBusyLicense());
            userInfo.setGuarantyPrice(user.getGuarantyPrice());
            userInfo.setAuditStatus(user.getStatus());
        }
        return userInfo;
    }

    @Override
    protected void onApiError(ApiException e) {
        super.onApiError(e);
        // getMessage may be null; the view's showToast ignores null or empty text.
        presenter.view.hideLoading();
        presenter.view.showToast(e.getMessage());
    }
}
