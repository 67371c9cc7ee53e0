/*
 * Stand-in for AgentWeb (not served by the registries here): adds Java objects to the page's JavaScript.
 */
package com.just.agentweb;

public interface JsInterfaceHolder {

    JsInterfaceHolder addJavaObject(String name, Object object);
}
