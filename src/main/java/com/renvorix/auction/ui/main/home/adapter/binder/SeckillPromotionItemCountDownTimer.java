/*
 * Shows a labelled countdown for a seckill promotion item. Each tick writes the holder's
 * statusText followed by the remaining time into tvCountDown. On finish the holder's clock is
 * checked, and the holder either restarts the countdown for the bean or shows the finished state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.framekit.util.DateFormatter;

class SeckillPromotionItemCountDownTimer extends CountDownTimer {

    final SeckillPromotionItemViewBinder.ViewHolder holder;
    final long endTime;
    final Spikes.SecKillProductsBean bean;

    SeckillPromotionItemCountDownTimer(SeckillPromotionItemViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, Spikes.SecKillProductsBean bean) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.bean = bean;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Joins the status prefix and the formatted time with one space. For example, a prefix S
        // and a formatted time T give "S T".
        String text = String.format("%s %s", holder.statusText, DateFormatter.formatCountDown(millisUntilFinished));
        holder.tvCountDown.setText(text);
    }

    @Override
    public void onFinish() {
        // A positive gap, such as endTime 9000 against 8200, restarts the countdown. A gap of zero
        // or less calls bindFinished.
        if (endTime - holder.getCurrentTime(bean) > 0) {
            holder.startCountDown(bean);
        } else {
            holder.bindFinished();
        }
    }
}
