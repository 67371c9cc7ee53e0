package com.renvorix.framekit.util;

import android.content.Context;

/**
 * Strings in one named SharedPreferences file, under the names the search history calls.
 */
public class SpUtils extends SharedPrefsHelper {

    public SpUtils(Context context, String name) {
        super(context, name);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key, String defValue) {
        String value = getString(key);
        return value == null ? defValue : value;
    }
}
