/*
 * Routes taps on a seckill card back to the fragment. A card tap opens the product detail. A buy
 * tap sends a join request only when getJoinSeckill is 0; any other value goes straight to
 * notifyJoinSuccess.
 */
package com.renvorix.auction.ui.search.result;

import androidx.annotation.NonNull;

import com.renvorix.auction.ui.main.home.callback.SpikeCallback;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SeckillItemClickHandler implements SpikeCallback {
    /**
     * Fragment 引用
     */
    final SeckillSearchResultFragment fragment;

    SeckillItemClickHandler(SeckillSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSpikeClick(@NonNull Spikes.SecKillProductsBean bean) {
        fragment.openProductDetail(bean);
    }

    @Override
    public void onSpikeBuy(@NonNull Spikes.SecKillProductsBean bean) {
        if (bean.getJoinSeckill() == 0) {
            fragment.viewModel.joinSeckill(bean);
        } else {
            fragment.notifyJoinSuccess();
        }
    }
}
