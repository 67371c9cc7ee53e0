/*
 * Hooks for a Spikes.SecKillProductsBean: onSpikeClick for a tap and onSpikeBuy for a purchase,
 * each given a non-null bean.
 */
package com.renvorix.auction.ui.main.home.callback;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

public interface SpikeCallback {
    void onSpikeClick(@NonNull Spikes.SecKillProductsBean bean);
    void onSpikeBuy(@NonNull Spikes.SecKillProductsBean bean);
}
