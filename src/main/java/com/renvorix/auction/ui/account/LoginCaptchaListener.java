/*
 * Handles the captcha SDK's callbacks for LoginActivity. A non-empty validate token makes the
 * presenter request an SMS code for the number in the activity's phone field. An empty token shows
 * the validation-failure toast, and an SDK error shows the SDK's message. The listener reads
 * activity.etPhone and activity.presenter directly, so both must be set before any callback
 * arrives.
 */
package com.renvorix.auction.ui.account;

import android.text.TextUtils;

import com.renvorix.auction.R;
import com.renvorix.framekit.util.ToastUtils;
import com.netease.nis.captcha.CaptchaListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 方法描述：网易易盾验证码结果
 * 类全名:com.renvorix.auction.ui.account.LoginCaptchaListener
 */
class LoginCaptchaListener implements CaptchaListener{
    final LoginActivity activity;
    LoginCaptchaListener(LoginActivity activity) {this.activity = activity;}

    @Override
    public void onReady() {

    }

    @Override
    public void onValidate(String result, String validate, String message) {
        // Only validate is checked: null or "" counts as failure whatever result holds.
        if (!TextUtils.isEmpty(validate)) {
            //发起短信验证
            String phone = activity.etPhone.getText().toString();
            // Observable.empty emits only completion, and observeOn moves that signal to the main
            // thread, so sendCode runs there with the phone text read when the callback fired.
            Observable.empty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> activity.presenter.sendCode(phone, validate))
                    .subscribe();
        } else {
            ToastUtils.showShort(activity.getString(R.string.account_login_validate_failure));
        }
    }

    @Override
    public void onClose() {

    }

    @Override
    public void onError(int errorCode, String message) {
        // The SDK's message is shown as-is, and errorCode is not used.
        ToastUtils.showShort(message);
    }

    @Override
    public void onCancel() {

    }
}
