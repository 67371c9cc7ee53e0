/*
 * Forwards a click on a cart goods row to the holder's delete action. Clicks that the ButterKnife
 * debouncing base class drops as too close together never reach doClick.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartGoodsDeleteListener extends DebouncingOnClickListener {
	final CartGoodsViewBinder.ViewHolder holder;
	final CartGoodsViewBinder$ViewHolder_ViewBinding binding;

	CartGoodsDeleteListener(CartGoodsViewBinder$ViewHolder_ViewBinding binding, CartGoodsViewBinder.ViewHolder holder) {
		this.binding = binding;
		this.holder = holder;
	}

	@Override
	public void doClick(View view) {
		holder.delete();
	}
}
