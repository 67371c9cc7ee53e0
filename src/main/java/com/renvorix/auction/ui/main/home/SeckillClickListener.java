/*
 * Reacts to taps on seckill products. A plain click opens the seckill detail for the bean. A buy
 * tap either asks the view model to join the seckill or shows the already-joined notice.
 */
package com.renvorix.auction.ui.main.home;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.auction.ui.main.home.callback.SpikeCallback;

class SeckillClickListener implements SpikeCallback {
    final MainFragment fragment;

    SeckillClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpikeClick(@NonNull Spikes.SecKillProductsBean bean) {
        fragment.openSeckillDetail(bean);
    }

    @Override
    public void onSpikeBuy(@NonNull Spikes.SecKillProductsBean bean) {
        // Only 0 sends a join request; any other value, for example 1 or -1, shows the notice
        // through showSeckillJoined instead.
        if (bean.getJoinSeckill() == 0) {
            fragment.viewModel.joinSpike(bean);
        } else {
            fragment.showSeckillJoined();
        }

    }
}
