/*
 * Runs one countdown for a seckill row. Each tick writes the formatted time left into the holder's
 * time view. When it finishes, it checks the end time again and either restarts the countdown or
 * shows the ended state.
 */
package com.renvorix.auction.ui.promotion.seckill.adapter;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.Spikes;
import com.renvorix.framekit.util.DateFormatter;

class SeckillCountDownTimer extends CountDownTimer {
    final SeckillPromotionItemViewBinder.ViewHolder holder;
    final long endSeckillTime;
    final Spikes.SecKillProductsBean bean;

    SeckillCountDownTimer(SeckillPromotionItemViewBinder.ViewHolder holder,
                          long millisInFuture, long countDownInterval,
                          long endSeckillTime, Spikes.SecKillProductsBean bean) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endSeckillTime = endSeckillTime;
        this.bean = bean;
    }

    @Override
    public void onFinish() {
        // Example: a timer started 5 s before the start, with the end 60 s later, finishes with
        // about 55 s left, so startCountDown runs again and now counts to the end.
        boolean go = endSeckillTime - holder.nowMillis(bean) > 0;
        if (go) {
            holder.startCountDown(bean);
        } else {
            holder.showEnded();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        holder.tvTime.setText(DateFormatter.formatCountDown(millisUntilFinished));
    }
}
