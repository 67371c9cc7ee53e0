/*
 * Single-method listener handed the non-null wrapped home entity that was clicked.
 */
package com.renvorix.auction.ui.main.home.callback;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.HomeEntityWrapper;

public interface HomeEntityCallback {
    void onEntityClick(@NonNull HomeEntityWrapper entity);
}
