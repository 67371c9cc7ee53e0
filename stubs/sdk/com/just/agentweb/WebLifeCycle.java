/*
 * Stand-in for AgentWeb (not served by the registries here): hands the activity's pause, resume and destroy to the WebView.
 */
package com.just.agentweb;

public interface WebLifeCycle {

    void onResume();

    void onPause();

    void onDestroy();
}
