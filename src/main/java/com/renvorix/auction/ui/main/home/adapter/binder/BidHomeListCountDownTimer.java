/*
 * Counts down a bid list row. Each tick writes the formatted remaining time into
 * bidGoodsTimeEndValue. On finish the holder's computeServerTime is checked against endTime, and
 * the holder either restarts the countdown or switches to its ended state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.framekit.util.DateFormatter;

class BidHomeListCountDownTimer extends CountDownTimer {

    final BidHomeListViewBinder.ViewHolder holder;
    final long endTime;
    final BidGoods.Item item;

    BidHomeListCountDownTimer(BidHomeListViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, BidGoods.Item item) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.bidGoodsTimeEndValue.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // Any time left by the holder's clock restarts the countdown. For example, endTime 8000
        // against 7000 leaves 1000 and restarts; equal values show ended.
        if (endTime - holder.computeServerTime(item) > 0) {
            holder.startCountdown(item);
        } else {
            holder.showEndedState();
        }
    }
}
