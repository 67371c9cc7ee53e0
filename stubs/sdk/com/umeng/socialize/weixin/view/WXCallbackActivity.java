/*
 * Stand-in for the Umeng share SDK's WeChat callback entry (not served by the registries here): a
 * plain Activity that WeChat opens after a share; with nothing to hand on here it closes.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
