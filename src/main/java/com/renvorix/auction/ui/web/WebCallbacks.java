/*
 * Native actions a web page can request; WebActivity implements them and WebViewBridge forwards
 * page calls to them.
 */
package com.renvorix.auction.ui.web;

public interface WebCallbacks {

    void auction();

    void home();

    void login();

    void scanCode(int index);

    void seckill();

    void setTitle(String title);

    void ucenter();
}
