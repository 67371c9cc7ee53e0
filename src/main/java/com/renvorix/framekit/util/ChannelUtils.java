package com.renvorix.framekit.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ChannelUtils {

    /**
     * The manifest meta-data that names the store channel of a build.
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    private ChannelUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * The channel from the manifest, or null when the build names none.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.getString(CHANNEL_KEY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
