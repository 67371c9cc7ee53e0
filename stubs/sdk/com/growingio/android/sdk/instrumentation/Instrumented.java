/*
 * Stand-in for GrowingIO's auto-tracking SDK (not served by the registries here): the marker its
 * build plugin puts on the listener methods it reports through VdsAgent.
 */
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Instrumented {
}
