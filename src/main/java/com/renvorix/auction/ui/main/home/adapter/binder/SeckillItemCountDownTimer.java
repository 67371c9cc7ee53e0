/*
 * Counts down a seckill item. Each tick writes the formatted remaining time into tvTime. On finish
 * the bean's endTime is compared with the holder's getCurrentTime, and the holder either restarts
 * the countdown for the bean or shows the ended layout.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.framekit.util.DateFormatter;

class SeckillItemCountDownTimer extends CountDownTimer {

    final SeckillItemViewBinder.ViewHolder holder;
    final long endTime;
    final Spikes.SecKillProductsBean bean;

    SeckillItemCountDownTimer(SeckillItemViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, Spikes.SecKillProductsBean bean) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.tvTime.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }

    @Override
    public void onFinish() {
        // Any positive gap restarts the countdown. For example, endTime 3000 against a current
        // time of 2500 leaves 500 and restarts; a gap of 0 shows ended.
        if (endTime - holder.getCurrentTime(bean) > 0) {
            holder.startCountDown(bean);
        } else {
            holder.bindEnded();
        }
    }
}
