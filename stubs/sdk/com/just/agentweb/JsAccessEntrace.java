/*
 * Stand-in for AgentWeb (not served by the registries here): calls a JavaScript function of the page by name.
 */
package com.just.agentweb;

import android.webkit.ValueCallback;

public interface JsAccessEntrace {

    void quickCallJs(String method, ValueCallback<String> callback, String... params);

    void quickCallJs(String method, String... params);
}
