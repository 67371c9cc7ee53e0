/*
 * Reports a status code, whether any items exist, and an accompanying message.
 */
package com.renvorix.auction.ui.main.home.callback;

public interface StatusCallback {
    void onStatusChanged(int status, boolean hasItems, String message);
}
