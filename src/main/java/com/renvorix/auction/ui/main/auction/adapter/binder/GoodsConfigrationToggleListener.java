/*
 * Forwards a debounced tap on a configuration header to the holder's toggleConfigration, which
 * expands or collapses that configuration's cells.
 */
package com.renvorix.auction.ui.main.auction.adapter.binder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsConfigrationToggleListener extends DebouncingOnClickListener {
	final GoodsConfigrationViewBinder.ViewHolder holder;
	final GoodsConfigrationViewBinder$ViewHolder_ViewBinding binding;

	GoodsConfigrationToggleListener(GoodsConfigrationViewBinder$ViewHolder_ViewBinding binding, GoodsConfigrationViewBinder.ViewHolder holder) {
		this.binding = binding;
		this.holder = holder;
	}

	@Override
	public void doClick(View view) {
		holder.toggleConfigration();
	}
}
