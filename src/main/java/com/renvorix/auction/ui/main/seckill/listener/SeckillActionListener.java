package com.renvorix.auction.ui.main.seckill.listener;

import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;

/**
 * Callbacks for user interaction with the list of seckill items.
 * 秒拍的事件监听。
 */
public interface SeckillActionListener {

    /**
     * Open the detail.
     *
     * @param itemId the item id
     */
    void openDetail(long itemId);

    /**
     * Start seckill.
     *
     * @param item the seckill item
     */
    void startSeckill(CartSeckillGoods item);
}
