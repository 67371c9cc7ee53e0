/*
 * Listener for a banner pager: told the newly selected page position and handed the non-null
 * banner item that was tapped.
 */
package com.renvorix.auction.ui.main.home.callback;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.Banners;

public interface BannerCallback {
    void onPageSelected(int position);
    void onBannerClick(@NonNull Banners.Item item);
}
