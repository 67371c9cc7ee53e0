/*
 * Forwards a click on a cart goods row to the holder's checkDetail action. Clicks that the
 * ButterKnife debouncing base class drops as too close together never reach doClick.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartGoodsDetailListener extends DebouncingOnClickListener {
	final CartGoodsViewBinder.ViewHolder holder;
	final CartGoodsViewBinder$ViewHolder_ViewBinding binding;

	CartGoodsDetailListener(CartGoodsViewBinder$ViewHolder_ViewBinding binding, CartGoodsViewBinder.ViewHolder holder) {
		this.binding = binding;
		this.holder = holder;
	}

	@Override
	public void doClick(View view) {
		holder.checkDetail();
	}
}
