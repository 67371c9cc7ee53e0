/*
 * Sets up Tencent Bugly crash reporting with a strategy that fixes the package name and app
 * version, and lets later reports carry a user id.
 */
package com.renvorix.auction.util;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class BuglyUtils {

    private BuglyUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me");
    }

    public static void init(Context context) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppPackageName("com.renvorix.auction");
        strategy.setAppVersion("1.3.7");
        CrashReport.initCrashReport(context,
                "YOUR_BUGLY_APP_ID",
                false,
                strategy);

        // After initialisation the device is marked as not a development device and Bugly is
        // switched on.
        CrashReport.setIsDevelopmentDevice(context, false);
        CrashReport.enableBugly(true);
    }

    public static void setUserId(String uid) {
        CrashReport.setUserId(uid);
    }
}
