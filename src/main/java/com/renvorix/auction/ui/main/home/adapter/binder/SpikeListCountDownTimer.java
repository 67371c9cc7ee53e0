/*
 * Counts down a spike list row. Each tick writes the formatted remaining time into
 * bidGoodsTimeEndValue. On finish the bean's endTime is compared with the holder's
 * currentServerTime, and the holder either restarts the countdown or switches to its ended state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.framekit.util.DateFormatter;

class SpikeListCountDownTimer extends CountDownTimer {

    final SpikeListViewBinder.ViewHolder holder;
    final long endTime;
    final Spikes.SecKillProductsBean bean;

    SpikeListCountDownTimer(SpikeListViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, Spikes.SecKillProductsBean bean) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.bidGoodsTimeEndValue.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // Any time left by the holder's clock restarts the countdown. For example, endTime 6000
        // against 5900 leaves 100 and restarts; equal values show ended.
        if (endTime - holder.currentServerTime(bean) > 0) {
            holder.startCountdown(bean);
        } else {
            holder.showEndedState();
        }
    }
}
