/*
 * Stand-in for GrowingIO's entry point (not served by the registries here): starting it makes the
 * shared tracker with the given configuration.
 */
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {

    GrowingIO(Configuration configuration) {
        super(configuration);
    }

    public static synchronized GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        GrowingIO growingIO = new GrowingIO(configuration);
        instance = growingIO;
        return growingIO;
    }
}
