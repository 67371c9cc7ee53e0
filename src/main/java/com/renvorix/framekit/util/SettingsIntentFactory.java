package com.renvorix.framekit.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class SettingsIntentFactory {

    private SettingsIntentFactory() {
        throw new UnsupportedOperationException("u cannot instantiate me!");
    }

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    public static Intent createAppSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
