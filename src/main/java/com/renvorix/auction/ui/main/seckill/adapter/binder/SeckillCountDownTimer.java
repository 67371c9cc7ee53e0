/*
 * Drives one row's countdown. Each tick writes the remaining time into the row's time text,
 * prefixed 距开始 before the sale starts or 距结束 while it runs. At the end, the timer asks the binder
 * to decide the row's next state from the current estimated server time.
 */
package com.renvorix.auction.ui.main.seckill.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.seckill.adapter.type.CartSeckillGoods;
import com.renvorix.framekit.util.DateFormatter;

/**
 * Simple seckill countdown timer
 */
class SeckillCountDownTimer extends CountDownTimer {

    final CartSeckillGoods goods;
    final boolean toStart;
    final CartSeckillGoodsViewBinder binder;
    final CartSeckillGoodsViewBinder.ViewHolder holder;
    final long endTimeMillis;

    SeckillCountDownTimer(CartSeckillGoodsViewBinder binder, long millisInFuture, long countDownInterval, boolean toStart, CartSeckillGoodsViewBinder.ViewHolder holder, long endTimeMillis, CartSeckillGoods goods) {
        super(millisInFuture, countDownInterval);
        this.binder = binder;
        this.toStart = toStart;
        this.holder = holder;
        this.endTimeMillis = endTimeMillis;
        this.goods = goods;
    }

    @Override
    public void onFinish() {
        // True while the end time is still ahead. For example, a pre-start countdown that finishes
        // at the start time rebinds the row, which then starts a new countdown to the end;
        // otherwise the ended state is shown.
        boolean ended = this.endTimeMillis - binder.serverTime(goods) > 0;
        if (ended) {
            binder.bindSeckillState(holder, goods);
        } else {
            binder.showEnded(holder);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (toStart) {
            holder.tvTime.setText(String.format("距开始%s", DateFormatter.formatDuration(millisUntilFinished)));
        } else {
            holder.tvTime.setText(String.format("距结束%s", DateFormatter.formatDuration(millisUntilFinished)));
        }
    }

}
