/*
 * Forwards seckill promotion callbacks to the fragment: a detail click opens that product's
 * seckill detail, and the end callback opens the settings screen.
 */
package com.renvorix.auction.ui.main.home;

import com.renvorix.auction.ui.main.home.adapter.binder.SeckillPromotionItemViewBinder;
import com.renvorix.auction.ui.main.home.adapter.type.Spikes;

class SeckillPromotionListener implements SeckillPromotionItemViewBinder.PromotionListener {
    final MainFragment fragment;

    SeckillPromotionListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDetailClick(Spikes.SecKillProductsBean item) {
        fragment.openSeckillDetail(item);
    }

    @Override
    public void onEnd() {
        fragment.openSettings();
    }
}
