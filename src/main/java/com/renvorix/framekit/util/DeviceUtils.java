/*
 * Returns the device's ANDROID_ID setting, read through the context's content resolver.
 */
package com.renvorix.framekit.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * The device's ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
