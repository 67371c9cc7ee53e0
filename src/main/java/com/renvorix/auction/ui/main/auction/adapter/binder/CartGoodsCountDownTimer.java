/*
 * Drives the countdown text of one cart goods row. Each tick writes the remaining time into
 * tvEndingTime. On finish it compares the end time with binder.currentServerTime(goods) and either
 * starts another countdown or shows the ended state.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.os.CountDownTimer;

import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;
import com.renvorix.framekit.util.DateFormatter;

class CartGoodsCountDownTimer extends CountDownTimer {
	final CartGoodsViewBinder binder;
	final boolean countsToStart;
	final CartGoodsViewBinder.ViewHolder holder;
	/**
	 * Absolute end instant checked against the binder's server time in onFinish. A difference of
	 * exactly 0 counts as ended, not as time remaining.
	 */
	final long endTime;
	final CartGoods goods;

	CartGoodsCountDownTimer(CartGoodsViewBinder binder, long millisInFuture, long countDownInterval,
	                        boolean countsToStart, CartGoodsViewBinder.ViewHolder holder, long entTime, CartGoods goods) {
		super(millisInFuture, countDownInterval);
		this.binder = binder;
		this.countsToStart = countsToStart;
		this.holder = holder;
		this.endTime = entTime;
		this.goods = goods;
	}

	@Override
	public void onFinish() {
		if (endTime - binder.currentServerTime(goods) > 0) {
			// 仍有剩余时间时重新开始倒计时
			binder.startCountDown(holder, goods);
		} else {
			binder.showEnded(holder, goods);
		}
	}

	@Override
	public void onTick(long millisUntilFinished) {
		// countsToStart only chooses the prefix text, and both branches format the same
		// millisUntilFinished.
		if (countsToStart) {
			holder.tvEndingTime.setText(String.format("距开始%s", DateFormatter.formatDuration(millisUntilFinished)));
		} else {
			holder.tvEndingTime.setText(String.format("距结束%s", DateFormatter.formatDuration(millisUntilFinished)));
		}
	}
}
