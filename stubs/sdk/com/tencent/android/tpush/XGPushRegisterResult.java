/*
 * Stand-in for the Tencent XG push SDK (not served by the registries here): the device token a
 * registration got, read from the push service's intent.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushRegisterResult {

    private final String token;

    XGPushRegisterResult(Intent intent) {
        this.token = intent.getStringExtra(XGPushBaseReceiver.EXTRA_TOKEN);
    }

    public String getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "XGPushRegisterResult [token=" + token + "]";
    }
}
