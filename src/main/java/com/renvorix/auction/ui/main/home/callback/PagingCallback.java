/*
 * Listener asked to move to the previous or to the next page.
 */
package com.renvorix.auction.ui.main.home.callback;

public interface PagingCallback {
    void onPrevPage();
    void onNextPage();
}
