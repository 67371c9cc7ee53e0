/*
 * Stand-in for the NetEase Yidun captcha SDK (not served by the registries here): what the captcha
 * reports back.
 */
package com.netease.nis.captcha;

public interface CaptchaListener {

    void onReady();

    void onValidate(String result, String validate, String message);

    void onClose();

    void onError(int code, String message);

    void onCancel();
}
