/*
 * Reads the installed app's versionCode from the package manager.
 */
package com.renvorix.framekit.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.config.AppConfig;

public final class AppUtils {

    private AppUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * The installed app's versionCode, or 0 when the package cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        // AppConfig's instance must be set beforehand, since the context comes from it.
        Context context = AppConfig.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
