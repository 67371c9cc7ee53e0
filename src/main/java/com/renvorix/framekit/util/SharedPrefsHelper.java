package com.renvorix.framekit.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file; each put is written at once.
 */
public class SharedPrefsHelper {

    private final SharedPreferences preferences;

    public SharedPrefsHelper(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Null when the key is not set.
     */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
