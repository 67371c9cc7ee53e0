/*
 * Forwards actions from items in the seckill cart list to the fragment. Starting a seckill opens
 * the fragment's dialog for that goods. Opening a detail goes through the fragment's navigator
 * using the goods id.
 */
package com.renvorix.auction.ui.main.seckill;

import android.content.Context;

import com.renvorix.auction.ui.main.seckill.listener.SeckillActionListener;
import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;

class CartAdapterListener implements SeckillActionListener {

    final SeckillCartFragment fragment;

    /**
     * Instantiates a new Cart adapter listener.
     *
     * @param fragment
     *         the fragment
     */
    CartAdapterListener(SeckillCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void startSeckill(CartSeckillGoods goods) {
        fragment.showSeckillDialog(goods);
    }

    @Override
    public void openDetail(long seckillGoodsId) {
        Context context = fragment.getContext();
        // getContext returns null while the fragment is not attached to a host, so a detail click
        // made then does nothing.
        if (context != null) {
            fragment.navigator.openSpikeDetail(context, seckillGoodsId);
        }
    }
}
