/*
 * Wraps the GrowingIO analytics SDK behind static calls. init starts it with a fixed
 * configuration. The other methods act on the instance from AbstractGrowingIO.getInstance() to set
 * or clear the user id, name fragment pages and report custom events.
 */
package com.renvorix.auction.util;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;

public class AnalyticsUtils {
    private AnalyticsUtils() {
        throw new UnsupportedOperationException("u can't instantiated me!");
    }

    private static final String ENV = "prod";

    public static void init(@NonNull Application application) {
        // All fragments are tracked, collection is left enabled, and debug and test modes are off,
        // so events go out as normal release traffic.
        GrowingIO.startWithConfiguration(application, new Configuration()
                .trackAllFragments()
                .setDisabled(false)
                .setDebugMode(false)
                .setTestMode(false));
    }

    /**
     * 设置登录用户id
     */
    public static void setUserId2(String userId){
        AbstractGrowingIO.getInstance().setUserId(userId);
    }

    /**
     * 清除登录用户id
     */
    public static void clearUserId2(){
        AbstractGrowingIO.getInstance().clearUserId();
    }

    /**
     * 设置fragment的页面名称
     */
    public static void setPageName2(@NonNull Fragment fragment, @NonNull String pageName){
        AbstractGrowingIO.getInstance().setPageName(fragment, pageName);
    }

    /**
     * 上报埋点事件
     */
    public static void track2(@NonNull String eventName){
        AbstractGrowingIO.getInstance().track(eventName);
    }
}
