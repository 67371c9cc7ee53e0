/*
 * Object exposed to page JavaScript. Each @JavascriptInterface method posts its call to a
 * main-looper handler and forwards it to the wrapped WebCallbacks, so the action runs on the UI
 * thread instead of the WebView's JavaScript thread. The script gets control back at once, before
 * the action has run. @Keep stops shrinking tools from removing or renaming the methods the page
 * calls.
 */
package com.renvorix.auction.ui.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class WebViewBridge implements WebCallbacks {

    private WebCallbacks mAndroidInterface;
    /**
     * Main-looper handler; posted calls run in the order they arrive.
     */
    private Handler mMainDeliver = new Handler(Looper.getMainLooper());

    public WebViewBridge(@NonNull WebCallbacks mAndroidInterface) {
        this.mAndroidInterface = mAndroidInterface;
    }

    @JavascriptInterface
    @Override
    public void auction() {
        mMainDeliver.post(() -> mAndroidInterface.auction());
    }

    @JavascriptInterface
    @Override
    public void home() {
        mMainDeliver.post(() -> mAndroidInterface.home());
    }

    @JavascriptInterface
    @Override
    public void login() {
        mMainDeliver.post(() -> mAndroidInterface.login());
    }

    @JavascriptInterface
    @Override
    public void scanCode(int index) {
        mMainDeliver.post(() -> mAndroidInterface.scanCode(index));
    }

    @JavascriptInterface
    @Override
    public void seckill() {
        mMainDeliver.post(() -> mAndroidInterface.seckill());
    }

    @Override
    @JavascriptInterface
    public void setTitle(String title) {
        mMainDeliver.post(() -> mAndroidInterface.setTitle(title));
    }

    @JavascriptInterface
    @Override
    public void ucenter() {
        mMainDeliver.post(() -> mAndroidInterface.ucenter());
    }
}
