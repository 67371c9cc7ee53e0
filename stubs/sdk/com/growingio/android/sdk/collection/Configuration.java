/*
 * Stand-in for GrowingIO's SDK configuration (not served by the registries here): keeps the
 * switches the app sets.
 */
package com.growingio.android.sdk.collection;

public class Configuration {

    boolean trackAllFragments;
    boolean disabled;
    boolean debugMode;
    boolean testMode;

    public Configuration trackAllFragments() {
        this.trackAllFragments = true;
        return this;
    }

    public Configuration setDisabled(boolean disabled) {
        this.disabled = disabled;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }
}
