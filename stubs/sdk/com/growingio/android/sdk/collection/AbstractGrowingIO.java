/*
 * Stand-in for GrowingIO's tracker (not served by the registries here). A pass-through: it keeps
 * the user id and page names it is given and, in debug mode, logs the tracked events; nothing is
 * sent anywhere.
 */
package com.growingio.android.sdk.collection;

import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class AbstractGrowingIO {

    private static final String TAG = "GrowingIO";

    static AbstractGrowingIO instance;

    final Configuration configuration;
    private final Map<Fragment, String> pageNames = new WeakHashMap<>();
    private String userId;

    AbstractGrowingIO(Configuration configuration) {
        this.configuration = configuration;
    }

    /** The started instance; before the start, one with the default configuration. */
    public static synchronized AbstractGrowingIO getInstance() {
        if (instance == null) {
            instance = new GrowingIO(new Configuration());
        }
        return instance;
    }

    public AbstractGrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AbstractGrowingIO clearUserId() {
        this.userId = null;
        return this;
    }

    public AbstractGrowingIO setPageName(Fragment fragment, String name) {
        pageNames.put(fragment, name);
        return this;
    }

    public AbstractGrowingIO track(String eventName) {
        if (!configuration.disabled && configuration.debugMode) {
            Log.d(TAG, "track " + eventName + " user=" + userId);
        }
        return this;
    }
}
