/*
 * Stand-in for the NetEase Yidun captcha SDK (not served by the registries here). The human check
 * of the real SDK can't run here: validate() reports the captcha ready and then passed, with a
 * fresh validate token made from the captcha id, to the configured listener.
 */
package com.netease.nis.captcha;

import java.util.UUID;

public class Captcha {

    private static final Captcha INSTANCE = new Captcha();

    private CaptchaConfiguration configuration;

    private Captcha() {
    }

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        CaptchaListener listener = configuration == null ? null : configuration.listener;
        if (listener == null) {
            return;
        }
        listener.onReady();
        String validate = configuration.captchaId + ":" + UUID.randomUUID();
        listener.onValidate("true", validate, "");
    }

    public void destroy() {
        configuration = null;
    }
}
