/*
 * Reports the outcome of an operation as a success flag plus a message.
 */
package com.renvorix.auction.ui.main.home.callback;

public interface MessageCallback {
    void onResult(boolean success, String message);
}
