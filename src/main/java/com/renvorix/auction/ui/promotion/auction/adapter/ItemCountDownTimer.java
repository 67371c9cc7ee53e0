/*
 * Counts down one card's remaining time at the interval startCountDown gives, writing each tick to
 * the holder's tvTime as formatted text.
 */
package com.renvorix.auction.ui.promotion.auction.adapter;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.framekit.util.DateFormatter;

class ItemCountDownTimer extends CountDownTimer {

    final AuctionPromotionItemViewBinder.ViewHolder holder;
    final long endTime;
    final BidGoods.Item item;

    ItemCountDownTimer(AuctionPromotionItemViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, BidGoods.Item item) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.item = item;
    }

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        holder.tvTime.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }

    /**
     * Callback fired when the time is up.
     */
    @Override
    public void onFinish() {
        // A finished countdown may have run to the auction start. If the end is still ahead,
        // startCountDown replaces this timer with one running to the end; otherwise the card
        // switches to ended.
        if (endTime - holder.currentTime(item) > 0) {
            holder.startCountDown(item);
        } else {
            holder.showEnded();
        }
    }
}
