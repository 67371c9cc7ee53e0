/*
 * Stand-in for the Tencent XG push SDK (not served by the registries here): a notification the
 * push service has shown, read from its intent.
 */
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushShowedResult {

    private final String title;
    private final String content;

    XGPushShowedResult(Intent intent) {
        this.title = intent.getStringExtra(XGPushBaseReceiver.EXTRA_TITLE);
        this.content = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CONTENT);
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [title=" + title + ", content=" + content + "]";
    }
}
