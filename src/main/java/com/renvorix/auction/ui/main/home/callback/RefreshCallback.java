/*
 * Single-method listener invoked whenever a refresh is requested.
 */
package com.renvorix.auction.ui.main.home.callback;

public interface RefreshCallback {
    void onRefresh();
}
