/*
 * Handles the condition dialog's result for one cart goods item on behalf of the cart fragment.
 * The detail button opens the grade information page, and continue either asks the presenter to
 * remove the goods or tells the fragment directly, depending on the checkbox.
 */
package com.renvorix.auction.ui.main.auction;

import android.content.Context;

import com.renvorix.auction.ui.main.auction.adapter.type.CartGoods;

/**
 * 成色描述结果监听(查看详情/已阅并继续)
 *
 * @see GradeDescDialogFragment
 */
class GradeDescResultListener implements GradeDescDialogFragment.GradeDescCallback {
	final AuctionCartFragment fragment;
	final CartGoods goods;

	GradeDescResultListener(AuctionCartFragment fragment, CartGoods goods) {
		this.fragment = fragment;
		this.goods = goods;
	}

	/**
	 * 查看成色描述
	 */
	@Override
	public void onDetailClicked() {
		Context ctx = fragment.getContext();
		// Ignored when the fragment is detached and has no context.
		if (ctx != null) {
			fragment.navigator.openGoodsGradeInfo(ctx);
		}
	}

	/**
	 * 已阅并继续
	 *
	 * @param nextNoTips 是否勾选下次无需提示
	 */
	@Override
	public void onConfirmed(boolean nextNoTips) {
		// Checked calls the presenter's removeGoods; unchecked calls the fragment's
		// showGoodsRemoved with the same goods.
		if (nextNoTips) {
			fragment.presenter.removeGoods(goods);
		} else {
			fragment.showGoodsRemoved(goods);
		}
	}
}
