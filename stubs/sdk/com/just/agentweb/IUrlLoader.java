/*
 * Stand-in for AgentWeb (not served by the registries here): loads URLs into the WebView.
 */
package com.just.agentweb;

public interface IUrlLoader {

    void loadUrl(String url);
}
