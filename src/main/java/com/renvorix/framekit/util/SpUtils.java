package com.renvorix.framekit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings in one named SharedPreferences file.
 */
public class SpUtils {

    private final SharedPreferences preferences;

    public SpUtils(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
