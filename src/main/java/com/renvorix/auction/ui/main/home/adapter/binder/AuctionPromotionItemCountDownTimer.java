/*
 * Shows a labelled countdown for an auction promotion item. Each tick writes the holder's
 * countDownText followed by the remaining time into tvCountDown. On finish the holder's clock is
 * checked again, and the holder either restarts the countdown or shows the ended state.
 */
package com.renvorix.auction.ui.main.home.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.home.adapter.type.BidGoods;
import com.renvorix.framekit.util.DateFormatter;

class AuctionPromotionItemCountDownTimer extends CountDownTimer {

    final AuctionPromotionItemViewBinder.ViewHolder holder;
    final long endTime;
    final BidGoods.Item item;

    AuctionPromotionItemCountDownTimer(AuctionPromotionItemViewBinder.ViewHolder holder, long millisInFuture, long countDownInterval, long endTime, BidGoods.Item item) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.endTime = endTime;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Joins the prefix and the formatted time with one space. For example, a prefix P and a
        // formatted time T give "P T".
        String text = String.format("%s %s", holder.countDownText, DateFormatter.formatCountDown(millisUntilFinished));
        holder.tvCountDown.setText(text);
    }

    @Override
    public void onFinish() {
        // A positive gap, such as endTime 5000 against a current time of 4800, restarts the
        // countdown. A gap of zero or less ends it.
        if (endTime - holder.currentTime(item) > 0) {
            holder.startCountDown(item);
        } else {
            holder.showEnded();
        }
    }
}
