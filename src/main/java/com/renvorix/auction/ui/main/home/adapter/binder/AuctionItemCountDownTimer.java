/*
 * Drives the countdown text of an auction item. Each tick writes the remaining time, formatted by
 * DateFormatter, into the holder's tvTime. On finish the holder either starts a fresh countdown or
 * shows the ended state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.framekit.util.DateFormatter;

class AuctionItemCountDownTimer extends CountDownTimer {

    final AuctionItemViewBinder.ViewHolder holder;
    final long endTime;
    final BidGoods.Item item;

    AuctionItemCountDownTimer(AuctionItemViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, BidGoods.Item item) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.tvTime.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // Restarts while any time is left by the holder's clock. For example, endTime 10000 with a
        // current time of 9400 leaves 600, so the countdown restarts; a difference of 0 shows
        // ended.
        if (endTime - holder.currentTime(item) > 0) {
            holder.startCountDown(item);
        } else {
            holder.showEnded();
        }
    }
}
